/*
 * Gives every item 5dp on the left and right and 2.5dp on the top and bottom, so neighbours end up
 * 10dp apart across and 5dp apart vertically.
 */
package com.zennevel.fittingroom.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;

    public ItemSpacingDecoration() {
        // Converted once using the application context, so the decoration can be built without a
        // view's context.
        horizontalSpacing = AppUtils.dpToPx(AppApplication.getInstance().getApplicationContext(), 5);
        verticalSpacing = AppUtils.dpToPx(AppApplication.getInstance().getApplicationContext(), 2.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);

    }
}
