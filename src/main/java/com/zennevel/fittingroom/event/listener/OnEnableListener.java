/*
 * Single-method callback that receives a boolean enable flag.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnEnableListener {
    void onEnable(boolean enable);
}
