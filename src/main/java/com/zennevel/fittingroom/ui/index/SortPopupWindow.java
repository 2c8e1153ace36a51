package com.zennevel.fittingroom.ui.index;

import android.content.Context;

import com.zennevel.fittingroom.domain.executor.CollocationApi;

/**
 * The search result's sort menu: the drop-down of SearchResultFilterPopupWindow, reporting each
 * pick as a sort order with its title and each close as a dismissal.
 */
public class SortPopupWindow extends SearchResultFilterPopupWindow {

    public SortPopupWindow(Context context, OnSortListener listener) {
        super(context, new OnSortItemClick() {
            @Override
            public void onSortStrategyClick(CollocationApi.SortStrategy strategy, int title) {
                listener.onSortSelected(strategy, title);
            }

            @Override
            public void onDismiss() {
                listener.onDismissed();
            }
        });
    }

    /**
     * Clears the check marks the next time the menu shows.
     */
    public void resetSelection() {
        reset();
    }

    public interface OnSortListener {
        void onSortSelected(CollocationApi.SortStrategy orderValue, int resId);

        void onDismissed();
    }
}
