/*
 * Wraps ViewFlow so it reports a page count set through setCount rather than by the adapter. It
 * also rewrites the scroll offset sent to the indicator so the indicator moves within count pages
 * while the adapter index keeps growing, with a wrap jump at either end.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;

import com.fittingroom.library.viewflow.ViewFlow;

public class SmartViewFlow extends ViewFlow{
    /**
     * Holds the previous adapter index. It starts at initialPosition and is updated on every
     * scroll event.
     */
    private int adapterCount;
    private int count;

    public SmartViewFlow(Context context) {
        super(context);
    }

    public SmartViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * count must be set to a positive value before scrolling starts, because it is used as the
     * divisor in the % steps.
     */
    public void setCount(int count){
        this.count = count;
    }

    @Override
    public int getViewsCount() {
        return count;
    }

    @Override
    public void setAdapter(Adapter adapter, int initialPosition) {
        super.setAdapter(adapter, initialPosition);
        this.adapterCount = initialPosition;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (mIndicator != null) {
            // Example: child width 100, count 3, adapter index 5, buffer index 1, l 100 gives
            // 100*(2-1)+100 = 200.
            int offset = getChildWidth() * (mCurrentAdapterIndex % count - mCurrentBufferIndex) + l;
            // Moving forward from the last page (index % count == count - 1) wraps the indicator
            // to the start by zeroing both offset and oldl.
            if(adapterCount % count == count -1 && mCurrentAdapterIndex > adapterCount){
                offset = 0;oldl=0;
            }
            // Moving backward from the first page places the indicator on page count - 1.
            if(adapterCount % count == 0 && mCurrentAdapterIndex < adapterCount){
                offset = getChildWidth() * (count - 1 - mCurrentBufferIndex) + l;
            }
            mIndicator.onScrolled(offset, t, oldl, oldt);
            // The current index is stored for comparison on the next scroll event.
            adapterCount = mCurrentAdapterIndex;
        }


    }

}
