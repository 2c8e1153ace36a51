/*
 * Single-method callback that receives a float alpha value.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnAlphaChangeListener {
    void onAlphaChange(float alpha);
}
