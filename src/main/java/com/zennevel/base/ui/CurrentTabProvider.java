package com.zennevel.base.ui;

/**
 * A screen with tabs that tells which tab is on show.
 */
public interface CurrentTabProvider {

    int getCurrentTab();
}
