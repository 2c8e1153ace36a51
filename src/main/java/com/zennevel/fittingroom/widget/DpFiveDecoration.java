/*
 * Gives every RecyclerView item a 5 dp left and right inset and a 2.5 dp top and bottom inset,
 * both converted to pixels once, when the decoration is built.
 */
package com.zennevel.fittingroom.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.util.CommonUtils;

public class DpFiveDecoration extends RecyclerView.ItemDecoration {
    /**
     * Converted through the application instance at construction time, so that instance must exist
     * before this decoration is created.
     */
    private int dp_5 = CommonUtils.dp2px(BaseApplicationLike.getInstance().getApplicationContext(), 5f);
    private int dp_2_5 = CommonUtils.dp2px(BaseApplicationLike.getInstance().getApplicationContext(), 2.5f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(dp_5, dp_2_5, dp_5, dp_2_5);
    }
}
