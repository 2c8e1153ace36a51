/*
 * Styles a fixed line of text as a full-width, centered row. It uses small secondary-color text,
 * extra bottom padding and the common background color.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

public class LoadMoreView extends AppCompatTextView {


    public LoadMoreView(Context context) {
        this(context, null);
        init();
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setText("别拉啦，已经到底啦~宝贝儿");
        setTextColor(getResources().getColor(R.color.medel_text_second));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The 10dp top and 24dp bottom padding are converted to pixels so they keep their physical
        // size on any screen density.
        setPadding(0, AppUtils.dpToPx(getContext(), 10), 0, AppUtils.dpToPx(getContext(), 24));
        setBackgroundColor(getResources().getColor(R.color.common_background_color));
    }
}
