/*
 * Keeps only one child, the adapter view for the current position. showPage clears the children,
 * builds that view, lays it out to fill the flow and tells the switch listener and then the
 * indicator. Flings, snapToScreen, setSelection, setAdapter and adapter data changes all go
 * through showPage, so mCurrentAdapterIndex is the state they share.
 */
package com.fittingroom.library.viewflow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Shows the views of an adapter one page at a time, the width of the flow each. A swipe to the
 * left or right, or snapToScreen, moves to another page; the switch listener and the indicator
 * are told the new position.
 */
public class ViewFlow extends AdapterView<Adapter> {

    private static final int SWIPE_MIN_DISTANCE = 60;

    protected FlowIndicator mIndicator;
    /**
     * Position in the adapter of the page on show.
     */
    protected int mCurrentAdapterIndex;
    /**
     * Position of that page among the views the flow holds; it holds the page on show only.
     */
    protected int mCurrentBufferIndex;

    private Adapter mAdapter;
    private ViewSwitchListener mViewSwitchListener;
    private final GestureDetector gestureDetector;
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Keeps the page in range after a change: 5 items and index 7 give 4, and no items
            // give 0, which shows no page.
            showPage(Math.min(mCurrentAdapterIndex, Math.max(getViewsCount() - 1, 0)));
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down lets the detector see the rest of the gesture, which onFling
                // needs.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float dx = e2.getX() - e1.getX();
                // A fling counts only if it moves at least 60 px sideways and moves more sideways
                // than up or down.
                if (Math.abs(dx) < SWIPE_MIN_DISTANCE || Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                // A finger moving left (dx below 0) goes to the next page, and snapToScreen wraps
                // past either end.
                snapToScreen(getSelectedItemPosition() + (dx < 0 ? 1 : -1));
                return true;
            }
        });
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        setAdapter(adapter, 0);
    }

    public void setAdapter(Adapter adapter, int initialPosition) {
        // The old adapter's observer is dropped so that its changes no longer move this flow.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(dataSetObserver);
        }
        showPage(initialPosition);
    }

    /**
     * The number of pages; the adapter's count.
     */
    public int getViewsCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    public View getSelectedView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public int getSelectedItemPosition() {
        return mCurrentAdapterIndex;
    }

    @Override
    public void setSelection(int position) {
        showPage(position);
    }

    public void setFlowIndicator(FlowIndicator flowIndicator) {
        mIndicator = flowIndicator;
        if (mIndicator != null) {
            mIndicator.setViewFlow(this);
        }
    }

    public void setOnViewSwitchListener(ViewSwitchListener listener) {
        mViewSwitchListener = listener;
    }

    /**
     * Moves to the page at the given adapter position; a position past either end wraps round.
     */
    public void snapToScreen(int position) {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (count == 0) {
            return;
        }
        // Wraps both ways: with 4 pages, -1 gives ((-1 % 4) + 4) % 4 = 3 and 4 gives 0.
        showPage(((position % count) + count) % count);
    }

    protected int getChildWidth() {
        return getWidth();
    }

    private void showPage(int position) {
        removeAllViewsInLayout();
        // Negative positions become 0. mCurrentBufferIndex is 0 because the only child sits at
        // index 0.
        mCurrentAdapterIndex = Math.max(position, 0);
        mCurrentBufferIndex = 0;
        // With no adapter, or with a position past the end, the flow stays empty and no listener
        // is told.
        if (mAdapter == null || mCurrentAdapterIndex >= mAdapter.getCount()) {
            requestLayout();
            return;
        }
        // No view is passed for reuse, so the adapter builds the page again each time.
        View page = mAdapter.getView(mCurrentAdapterIndex, null, this);
        LayoutParams params = page.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // The last argument holds back a layout request here, and the requestLayout below asks for
        // one once the child is in.
        addViewInLayout(page, 0, params, true);
        requestLayout();
        invalidate();
        if (mViewSwitchListener != null) {
            mViewSwitchListener.onSwitched(page, mCurrentAdapterIndex);
        }
        if (mIndicator != null) {
            mIndicator.onSwitched(page, mCurrentAdapterIndex);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Each child is measured exactly to the flow's own size.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes the touch from the page only when the detector reports a fling on a later event,
        // so the down always goes through to the children.
        return gestureDetector.onTouchEvent(ev) && ev.getAction() != MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int h, int v, int oldh, int oldv) {
        super.onScrollChanged(h, v, oldh, oldv);
        if (mIndicator != null) {
            // Gives the indicator the scroll as if all pages stood side by side: a width of 300,
            // page 2 and no own scroll report 0 + 300 * (2 - 0) = 600.
            mIndicator.onScrolled(h + getChildWidth() * (mCurrentAdapterIndex - mCurrentBufferIndex), v, oldh, oldv);
        }
    }

    /**
     * Told the view and adapter position of each page that comes on show.
     */
    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }
}
