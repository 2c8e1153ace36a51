/*
 * RecyclerView decoration that adds horizontal space only before the first item and after the
 * last. The space is 10dp, converted to pixels once from the application context.
 */
package com.zennevel.fittingroom.widget;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpaceItemDecoration() {
        spacing = AppUtils.dpToPx(AppApplication.getInstance().getApplicationContext(), 10.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With 5 items, position 0 gets left space, position 4 right space, and 1 to 3 none; a
        // single item gets both.
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? spacing : 0;
        outRect.right = parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1 ? spacing : 0;
    }
}
