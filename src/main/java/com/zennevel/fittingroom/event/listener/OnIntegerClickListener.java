/*
 * Callback whose onClick receives an int position.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnIntegerClickListener {
    void onClick(int position);
}
