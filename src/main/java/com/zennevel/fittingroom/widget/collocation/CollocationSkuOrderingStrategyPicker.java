/*
 * A four-entry sort selector (default, sales, newest, price) that keeps one entry selected and
 * turns the selection into a SortStrategy for its listener. The price entry is a group with an
 * arrow icon, and it stores a direction in priceAscending that a repeat tap flips. Each accepted
 * tap, each setSelected call and registering a listener send the current strategy.
 */
package com.zennevel.fittingroom.widget.collocation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.executor.CollocationApi.SortStrategy;

public class CollocationSkuOrderingStrategyPicker extends LinearLayout {

    private TextView defaultOrderView;
    private TextView salesOrderView;
    private TextView newOrderView;
    private View priceOrderView;
    private ImageView priceIcon;

    /**
     * notifyOrderingChanged reads this whenever none of the first three entries is selected. false
     * maps to descending.
     */
    private boolean priceAscending = false;

    private View.OnClickListener
            clickListener = view -> {
        // The price entry stays clickable while selected to toggle the direction.
        if (view != priceOrderView && view.isSelected()) {
            return;
        }
        // Example: the first tap on price sets descending with the down icon. A second tap flips
        // to ascending with the up icon. Coming back to price from another entry resets to
        // descending.
        if (priceOrderView.isSelected() && view == priceOrderView) {
            priceAscending = !priceAscending;
        } else if (!priceOrderView.isSelected() && view == priceOrderView) {
            priceAscending = false;
        }
        // Selection is cleared before the tapped view is marked, so only one entry stays selected.
        clearSelection();
        view.setSelected(true);
        if (view == priceOrderView) {
            priceIcon.setImageResource(
                    priceAscending ? R.drawable.ic_price_up
                            : R.drawable.ic_price_down);
        } else {
            // Leaving price restores the neutral icon, but priceAscending keeps its value until
            // price is chosen again.
            priceIcon.setImageResource(R.drawable.ic_price_normal);
        }

        notifyOrderingChanged();
    };

    private OnOrderingStrategyChangedListener orderingListener;

    public CollocationSkuOrderingStrategyPicker(Context context,
                                                AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollocationSkuOrderingStrategyPicker(Context context) {
        this(context, null);
    }

    public void setOnOrderingStrategyChangedListener(OnOrderingStrategyChangedListener listener) {
        orderingListener = listener;
        // The listener receives the current strategy straight away.
        notifyOrderingChanged();
    }

    private void notifyOrderingChanged() {
        if (orderingListener != null) {
            SortStrategy sortStrategy = null;
            // The checks run in order, and the last branch covers both a selected price entry and
            // the state where nothing is selected.
            if (defaultOrderView.isSelected()) {
                sortStrategy = new SortStrategy();
            } else if (newOrderView.isSelected()) {
                sortStrategy = new SortStrategy(SortStrategy.SortBy.UPDATE_TIME, SortStrategy.SortOrder.DESC);
            } else if (salesOrderView.isSelected()) {
                sortStrategy = new SortStrategy(SortStrategy.SortBy.SALES_VOLUME, SortStrategy.SortOrder.DESC);
            } else {
                SortStrategy.SortOrder order = priceAscending ? SortStrategy.SortOrder.ASC : SortStrategy.SortOrder.DESC;
                sortStrategy = new SortStrategy(SortStrategy.SortBy.DISCOUNT_PRICE, order);
            }
            orderingListener.onOrderingStrategyChanged(sortStrategy);
        }
    }

    private void init() {
        setBackgroundResource(R.color.bright_foreground_light);
        LayoutInflater.from(getContext()).inflate(
                R.layout.collocation_sku_ordering_strategy_picker, this,
                true);
        defaultOrderView = (TextView) findViewById(R.id.order_default);
        defaultOrderView.setOnClickListener(clickListener);
        salesOrderView = (TextView) findViewById(R.id.order_sales_volume);
        salesOrderView.setOnClickListener(clickListener);
        newOrderView = (TextView) findViewById(R.id.order_new);
        newOrderView.setOnClickListener(clickListener);
        priceOrderView = findViewById(R.id.grp_order_price);
        priceOrderView.setOnClickListener(clickListener);
        // Default starts selected, so the first notification is the default SortStrategy.
        defaultOrderView.setSelected(true);
        // priceIcon is looked up after the click listeners are set, but it is only used when a tap
        // arrives, after init has finished.
        priceIcon = (ImageView) findViewById(R.id.img_order);
    }

    private void clearSelection() {
        defaultOrderView.setSelected(false);
        salesOrderView.setSelected(false);
        newOrderView.setSelected(false);
        priceOrderView.setSelected(false);
    }

    /**
     * Indices are 0 for default, 1 for sales, 2 for newest and 3 for price. Selecting price here
     * changes neither the icon nor priceAscending, so the reported order is the last direction
     * chosen by tapping.
     */
    public void setSelected(int index) {
        clearSelection();
        switch (index) {
            case 0:
                defaultOrderView.setSelected(true);
                break;
            case 1:
                salesOrderView.setSelected(true);
                break;
            case 2:
                newOrderView.setSelected(true);
                break;
            case 3:
                priceOrderView.setSelected(true);
                break;
        }
        notifyOrderingChanged();
    }

    public interface OnOrderingStrategyChangedListener {
        void onOrderingStrategyChanged(SortStrategy sortStrategy);
    }
}
