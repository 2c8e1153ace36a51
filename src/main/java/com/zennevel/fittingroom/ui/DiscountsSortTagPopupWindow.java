/*
 * Shows a full-width two-choice sort menu (default and discounts) over an Activity, highlights the
 * chosen row and reports its index, 0 or 1, through a DiscountsFragment.PopupCallback. The
 * constructor stores the activity and callback and then calls init, which inflates the layout and
 * wires the listeners once. A row click restyles the rows through show, then calls the callback,
 * then dismisses. The index last passed to show is kept in current, so the owner can read it back
 * with getCurrent and reopen the menu with the same highlight.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class DiscountsSortTagPopupWindow extends PopupWindow {

    Activity context;
    TextView tv_default;
    TextView tv_discounts;
    View view_out;

    DiscountsFragment.PopupCallback callback;

    /**
     * Starts at 0 and changes only through show(int).
     */
    private int current;

    public DiscountsSortTagPopupWindow(Activity context, DiscountsFragment.PopupCallback callback) {
        this.context = context;
        this.callback = callback;
        init();

    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_discounts_sort_tag_popup_window, null);

        tv_default = view.findViewById(R.id.tv_default);
        tv_discounts = view.findViewById(R.id.tv_discounts);
        view_out = view.findViewById(R.id.view_out);

        // Tapping the area outside the two rows closes the popup with no selection and no
        // callback.
        view_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is updated before the callback runs, so getCurrent already returns
                // the new index inside select.
                show(0);
                callback.select(0);
                dismiss();
            }
        });
        tv_discounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(1);
                callback.select(1);
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A transparent background together with outside-touchable and focusable lets touches
        // outside the window and the Back key close the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public int getCurrent() {
        return current;
    }

    /**
     * Any index other than 0 highlights the discounts row, so 2 looks the same as 1, though
     * current still stores 2.
     */
    public void show(int index) {
        this.current = index;
        if (index == 0) {
            tv_default.setBackground(context.getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_discounts.setBackground(context.getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_white_bg));
            tv_default.setTextColor(Color.parseColor("#ffffff"));
            tv_discounts.setTextColor(Color.parseColor("#000000"));
        } else {
            tv_default.setBackground(context.getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_white_bg));
            tv_discounts.setBackground(context.getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_default.setTextColor(Color.parseColor("#000000"));
            tv_discounts.setTextColor(Color.parseColor("#ffffff"));
        }
    }

}
