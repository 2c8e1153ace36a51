/*
 * Single-method callback that receives a String url path.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnDiyChildCategoryClickListener {
    void onDiyChildCategoryClick(String urlPath);
}
