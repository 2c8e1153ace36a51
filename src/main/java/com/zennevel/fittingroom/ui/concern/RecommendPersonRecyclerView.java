/*
 * RecyclerView subclass that only forwards the code and XML constructors to RecyclerView and adds
 * no behavior of its own.
 */
package com.zennevel.fittingroom.ui.concern;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class RecommendPersonRecyclerView extends RecyclerView {
    public RecommendPersonRecyclerView(Context context) {
        super(context);
    }

    public RecommendPersonRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
