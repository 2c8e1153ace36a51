/*
 * Scroll view that passes each change of scroll position to one optional listener, together with
 * itself and the new and old horizontal and vertical offsets.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SpuScrollview extends ScrollView {

    /**
     * Stays null until a listener is set. A later set replaces the earlier listener, and setting
     * null stops the forwarding.
     */
    private OnScollChangedListener onScollChangedListener = null;

    public SpuScrollview(Context context) {
        super(context);
    }

    public SpuScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpuScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScollChangedListener(OnScollChangedListener onScollChangedListener) {
        this.onScollChangedListener = onScollChangedListener;
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class handles the change first, so the listener runs after ScrollView's own
        // processing.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScollChangedListener != null) {
            onScollChangedListener.onScrollChanged(this,l, t, oldl, oldt);
        }
    }

    public interface OnScollChangedListener {
        void onScrollChanged(SpuScrollview v,int l, int t, int oldl, int oldt);
    }
}
