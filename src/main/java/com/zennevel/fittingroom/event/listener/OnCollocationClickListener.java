/*
 * Single-method callback that receives an int spu id.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnCollocationClickListener {
    void onCollocationClicked(int spuId);
}
