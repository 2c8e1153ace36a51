/*
 * Callback whose onClick receives a String.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnTextClickListener {
    void onClick(String text);
}
