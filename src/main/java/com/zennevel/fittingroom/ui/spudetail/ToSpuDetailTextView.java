/*
 * A text view that, when tapped, opens SpudetailActivity for the spuId it holds, choosing how to
 * start the activity by the kind of context it was created with.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ToSpuDetailTextView extends AppCompatTextView {

    /**
     * -1 marks the id as unset. The click handler ignores every value that is not above zero, so
     * taps do nothing until setSpuId() stores a positive id.
     */
    private int spuId = -1;

    public ToSpuDetailTextView(Context context) {
        super(context);
        init(context);
    }

    public ToSpuDetailTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToSpuDetailTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The listener keeps the constructor's context. An Activity starts the screen directly. An
     * Application context adds FLAG_ACTIVITY_NEW_TASK, because starting an activity from outside
     * an activity needs a new task. Any other context, such as a ContextWrapper, makes the tap do
     * nothing.
     */
    private void init(Context context) {
        setOnClickListener(view -> {
            if (context instanceof Activity && spuId > 0) {
                SpudetailActivity.start(((Activity) context), spuId);
            } else if (context instanceof Application && spuId > 0) {
                int[] flags = new int[]{Intent.FLAG_ACTIVITY_NEW_TASK};
                SpudetailActivity.start(context, spuId, flags);
            }
        });
    }

    /**
     * Returns this so calls can be chained. The id is read only at click time, so it may change
     * after the view is shown.
     */
    public ToSpuDetailTextView setSpuId(int spuId) {
        this.spuId = spuId;
        return this;
    }
}
