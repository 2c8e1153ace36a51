/*
 * Offers a two-choice sort picker in a full-width popup. Tapping an option marks it, passes its
 * index (0 or 1) to the PopupCallback and closes the popup, while tapping the surrounding area
 * only closes it. The marked choice is held in current and drawn by show(int), which swaps the
 * dark and light backgrounds and the text colours between the two options. show only restyles the
 * options and does not display the popup.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.chooseclothes.ChooseClothesFragment;

public class ChooseClothesSortTagPopupWindow extends PopupWindow {

    Activity context;
    ChooseClothesFragment.PopupCallback callback;
    /**
     * Starts at 0, so getCurrent reports the first option until show is called.
     */
    private int current;

    public ChooseClothesSortTagPopupWindow(Activity context, ChooseClothesFragment.PopupCallback callback) {
        this.context = context;
        this.callback = callback;
        init();
    }

    TextView tv_default;
    TextView tv_discounts;
    View view_out;

    private void init() {
        // Inflated with no parent; the width and height set on the popup below decide its size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_choose_clothes_sort_tag_popup_window, null);
        tv_default = contentView.findViewById(R.id.tv_default);
        tv_discounts = contentView.findViewById(R.id.tv_discounts);
        view_out = contentView.findViewById(R.id.view_out);
        view_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing from the outside area does not call the callback, so current keeps its
                // previous value.
                dismiss();
            }
        });
        tv_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyling before the callback means getCurrent already returns the new index if
                // the callback reads it.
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
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        // Together with setFocusable, this lets a touch outside the popup's content dismiss it.
        setOutsideTouchable(true);
        // ColorDrawable(0) is a fully transparent colour, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public int getCurrent() {
        return current;
    }

    public void show(int current) {
        this.current = current;
        // Any value other than 0 styles the second option as chosen. For example, show(2) looks
        // the same as show(1), but getCurrent then returns 2.
        if (current == 0) {
            tv_default.setBackground(context.getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_black_bg));
            tv_discounts.setBackground(context.getResources().getDrawable(R.drawable.choose_clothes_sort_pop_item_white_bg));
            tv_default.setTextColor(context.getResources().getColor(R.color.white));
            tv_discounts.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            tv_default.setBackground(context.getResources().getDrawable(R.drawable.choose_clothes_sort_pop_item_white_bg));
            tv_discounts.setBackground(context.getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_black_bg));
            tv_default.setTextColor(context.getResources().getColor(R.color.black));
            tv_discounts.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

}
