/*
 * Extends the collocation click callback with a user-outfit click that carries a string of ids.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;

public interface OnWardrobeCollocationItemClickListener extends OnCollocationClickListener {

    void onUserCollocationClick(String curSkuIds);
}
