/*
 * Callbacks a search result screen uses to go back or show history.
 */
package com.zennevel.fittingroom.ui.index;

public interface SearchResultOperator {
    void onBackClick();

    void showSearchHistory();

}
