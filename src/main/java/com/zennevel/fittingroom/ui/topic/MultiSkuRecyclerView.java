/*
 * A RecyclerView subclass whose code and XML-inflation constructors both call init, an empty hook;
 * it declares a MultiSkuAdapter field that no shown code assigns.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MultiSkuRecyclerView extends RecyclerView {
    private MultiSkuAdapter adapter;

    public MultiSkuRecyclerView(Context context) {
        super(context);
        init();
    }

    public MultiSkuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }
}
