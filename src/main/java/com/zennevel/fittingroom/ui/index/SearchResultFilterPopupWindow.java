/*
 * Drop-down popup that offers four sort choices for search results and reports the pick through
 * OnSortItemClick. Each row shows a check mark only while it is the chosen one. A click moves the
 * mark, builds a CollocationApi.SortStrategy for that row, passes it with the row's title string
 * resource to the listener and dismisses. Every dismissal also calls the listener's onDismiss.
 * reset() only raises a flag, and the marks are cleared on the next showAsDropDown, so a reset
 * shows only when the popup is reopened.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.executor.CollocationApi;

public class SearchResultFilterPopupWindow extends PopupWindow {

    Context context;
    /**
     * Raised by reset and cleared by showAsDropDown once all four marks are hidden.
     */
    private boolean needReset;
    ImageView imgIntegrated;
    ImageView imgNew;
    ImageView imgPriceLow;
    ImageView imgPriceHigh;

    OnSortItemClick onSortItemClick;

    public SearchResultFilterPopupWindow(Context context, OnSortItemClick onSortItemClick) {
        super(context);
        this.context = context;
        // init runs before the listener is stored, which works because the click and dismiss
        // lambdas read onSortItemClick only when an event fires, not when they are built.
        init();
        this.onSortItemClick = onSortItemClick;
    }

    private void init() {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.popwin_search_result_filter, null);
        View viewIntegrated = contentView.findViewById(R.id.layout_integrated);
        View viewNew = contentView.findViewById(R.id.layout_new);
        View viewPriceLow = contentView.findViewById(R.id.layout_price_low);
        View viewPriceHigh = contentView.findViewById(R.id.layout_price_high);

        TextView txtIntegrated = viewIntegrated.findViewById(R.id.text);
        TextView txtNew = viewNew.findViewById(R.id.text);
        TextView txtPriceLow = viewPriceLow.findViewById(R.id.text);
        TextView txtPriceHigh = viewPriceHigh.findViewById(R.id.text);

        imgIntegrated = viewIntegrated.findViewById(R.id.image_check);
        imgNew = viewNew.findViewById(R.id.image_check);
        imgPriceLow = viewPriceLow.findViewById(R.id.image_check);
        imgPriceHigh = viewPriceHigh.findViewById(R.id.image_check);

        // The integrated row starts out checked, matching the no-argument strategy it sends.
        imgIntegrated.setVisibility(View.VISIBLE);

        txtIntegrated.setText(R.string.integrated_sort);
        txtNew.setText(R.string.new_sort);
        txtPriceLow.setText(R.string.price_low_sort);
        txtPriceHigh.setText(R.string.price_high_sort);

        // Every row handler follows the same order: update the marks, notify the listener, then
        // dismiss. The listener therefore gets onSortStrategyClick before onDismiss.
        viewIntegrated.setOnClickListener(v -> {
            imgIntegrated.setVisibility(View.VISIBLE);
            imgNew.setVisibility(View.GONE);
            imgPriceLow.setVisibility(View.GONE);
            imgPriceHigh.setVisibility(View.GONE);
            // The integrated choice uses the no-argument SortStrategy, while the other rows name a
            // field and an order.
            onSortItemClick.onSortStrategyClick(new CollocationApi.SortStrategy(), R.string.integrated_sort);
            dismiss();
        });
        viewNew.setOnClickListener(v -> {
            imgIntegrated.setVisibility(View.GONE);
            imgNew.setVisibility(View.VISIBLE);
            imgPriceLow.setVisibility(View.GONE);
            imgPriceHigh.setVisibility(View.GONE);
            // Newest first: sort by update time, descending.
            CollocationApi.SortStrategy strategy = new CollocationApi.SortStrategy(CollocationApi.SortStrategy.SortBy.UPDATE_TIME,
                    CollocationApi.SortStrategy.SortOrder.DESC);
            onSortItemClick.onSortStrategyClick(strategy, R.string.new_sort);
            dismiss();
        });
        viewPriceLow.setOnClickListener(v -> {
            imgIntegrated.setVisibility(View.GONE);
            imgNew.setVisibility(View.GONE);
            imgPriceLow.setVisibility(View.VISIBLE);
            imgPriceHigh.setVisibility(View.GONE);
            // Price low to high: discount price, ascending.
            CollocationApi.SortStrategy strategy = new CollocationApi.SortStrategy(CollocationApi.SortStrategy.SortBy.DISCOUNT_PRICE,
                    CollocationApi.SortStrategy.SortOrder.ASC);
            onSortItemClick.onSortStrategyClick(strategy, R.string.price_low_sort);
            dismiss();
        });
        viewPriceHigh.setOnClickListener(v -> {
            imgIntegrated.setVisibility(View.GONE);
            imgNew.setVisibility(View.GONE);
            imgPriceLow.setVisibility(View.GONE);
            imgPriceHigh.setVisibility(View.VISIBLE);
            // Price high to low: the same field as the row above, descending.
            CollocationApi.SortStrategy strategy = new CollocationApi.SortStrategy(CollocationApi.SortStrategy.SortBy.DISCOUNT_PRICE,
                    CollocationApi.SortStrategy.SortOrder.DESC);
            onSortItemClick.onSortStrategyClick(strategy, R.string.price_high_sort);
            dismiss();
        });

        // A focusable popup takes key focus, so the back key closes it and the dismiss listener
        // still runs.
        this.setFocusable(true);
        this.setContentView(contentView);
        // Gives the popup a translucent dark backdrop; a non-null background also lets touches
        // outside the popup dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(0x8D000000));
        this.setAnimationStyle(R.style.PopupWindowAnimStyle);
        setWindowSize();
        this.setOnDismissListener(() -> onSortItemClick.onDismiss());
    }

    private void setWindowSize() {
        // Spans the full width; the height follows the inflated rows.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The window is shown before a pending reset is applied, so the cleared marks appear as
        // the popup opens.
        super.showAsDropDown(anchor);
        if (needReset) {
            imgIntegrated.setVisibility(View.GONE);
            imgNew.setVisibility(View.GONE);
            imgPriceLow.setVisibility(View.GONE);
            imgPriceHigh.setVisibility(View.GONE);
            needReset = false;
        }
    }

    public void reset() {
        needReset = true;
    }

    /**
     * dismiss runs before the listener is cleared, so onDismiss still reaches it. Once cleared,
     * any later click or dismiss would dereference null, so the popup should not be shown again.
     */
    public void release() {
        dismiss();
        onSortItemClick = null;
    }

    public interface OnSortItemClick {
        /**
         * title is the string resource id of the chosen row's label, such as R.string.new_sort.
         */
        void onSortStrategyClick(CollocationApi.SortStrategy strategy, int title);

        void onDismiss();
    }

}
