/*
 * A two-entry sort selector (default or newest) that reports a SortStrategy through the listener
 * interface declared in CollocationSkuOrderingStrategyPicker. One entry is selected after init,
 * after a click and after setSelected(0) or setSelected(1). Each such change, and registering a
 * listener, sends the strategy for the current selection.
 */
package com.zennevel.fittingroom.widget.collocation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.executor.CollocationApi.SortStrategy;

public class CollocationHotOrderingStrategyPicker extends LinearLayout {

    private TextView defaultOrderView;
    private TextView newOrderView;

    /**
     * Tapping the entry that is already selected is ignored, so no duplicate notification is sent.
     */
    private View.OnClickListener
            clickListener = view -> {
        if (!view.isSelected()) {
            clearSelection();
            view.setSelected(true);
            notifyOrderingChanged();
        }
    };

    private CollocationSkuOrderingStrategyPicker.OnOrderingStrategyChangedListener orderingListener;

    public CollocationHotOrderingStrategyPicker(Context context,
                                                AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollocationHotOrderingStrategyPicker(Context context) {
        this(context, null);
    }

    public void setOnOrderingStrategyChangedListener(CollocationSkuOrderingStrategyPicker.OnOrderingStrategyChangedListener listener) {
        orderingListener = listener;
        // The new listener is told the current strategy at once instead of waiting for the first
        // tap.
        notifyOrderingChanged();
    }

    private void notifyOrderingChanged() {
        if (orderingListener != null) {
            // Any state in which the default entry is not selected maps to UPDATE_TIME descending.
            SortStrategy sortStrategy =
                    defaultOrderView.isSelected() ?
                            new SortStrategy() : new SortStrategy(SortStrategy.SortBy.UPDATE_TIME, SortStrategy.SortOrder.DESC);
            orderingListener.onOrderingStrategyChanged(sortStrategy);
        }
    }

    private void init() {
        setBackgroundResource(R.color.bright_foreground_light);
        LayoutInflater.from(getContext()).inflate(
                R.layout.collocation_hot_ordering_strategy_picker, this,
                true);
        defaultOrderView = (TextView) findViewById(R.id.order_default);
        defaultOrderView.setOnClickListener(clickListener);
        newOrderView = (TextView) findViewById(R.id.order_new);
        newOrderView.setOnClickListener(clickListener);
        // Default starts selected, so a listener registered before any tap receives the default
        // strategy.
        defaultOrderView.setSelected(true);
    }

    private void clearSelection() {
        defaultOrderView.setSelected(false);
        newOrderView.setSelected(false);
    }

    /**
     * Overloads View.setSelected(boolean) with an index. An index other than 0 or 1 leaves both
     * entries cleared, and the notification then reports UPDATE_TIME descending.
     */
    public void setSelected(int index) {
        clearSelection();
        switch (index) {
            case 0:
                defaultOrderView.setSelected(true);
                break;
            case 1:
                newOrderView.setSelected(true);
                break;
        }
        notifyOrderingChanged();
    }
}
