/*
 * A load-more footer styled with fixed text: 12sp, centered, in the third text colour on the
 * secondary background colour, full width, with 10dp top and 24dp bottom padding.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.view.LoadMoreView;

public class IndexBottomView extends LoadMoreView {
    public IndexBottomView(Context context) {
        this(context, null);
        // init has already run through the delegated constructor; running it again only re-applies
        // the same settings.
        init();
    }

    public IndexBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setText("别拉啦，已经到底啦~宝贝儿");
        setTextColor(getResources().getColor(R.color.medel_text_third));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(0, CommonUtils.dp2px(getContext(), 10), 0, CommonUtils.dp2px(getContext(), 24));
        setBackgroundColor(getResources().getColor(R.color.medel_secondary_color));
    }
}
