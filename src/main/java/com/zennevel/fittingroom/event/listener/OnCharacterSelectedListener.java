/*
 * Single-method callback that receives a String.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnCharacterSelectedListener {
    void onCharacterSelected(String strCharacter);
}
