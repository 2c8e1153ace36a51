/*
 * Single-method callback that passes a scrolled flag to showSearch.
 */
package com.zennevel.fittingroom.ui.chooseclothes;

public interface HomeScrollCallback {

    void showSearch(boolean scrolled);
}
