/*
 * Single-method callback that receives a String tag.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnTagClickListener {
    void onTagClick(String tag);
}
