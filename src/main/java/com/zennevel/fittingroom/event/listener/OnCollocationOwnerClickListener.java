/*
 * Callback with two methods, each receiving the same kind of int owner id.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnCollocationOwnerClickListener {
    void onAuthorClick(int ownerId);

    void onShopClick(int ownerId);
}
