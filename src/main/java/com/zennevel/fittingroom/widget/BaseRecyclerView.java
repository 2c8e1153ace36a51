/*
 * A RecyclerView that, while touch consumption is on (the default), decides interception from the
 * first move of a gesture. When the first move is more horizontal than vertical, nothing is
 * intercepted for the rest of that gesture, so child views get the touches. Mostly vertical moves
 * reset the state and go to RecyclerView's own check. The two vertical scroll queries catch any
 * exception and return 0 or false instead.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BaseRecyclerView extends RecyclerView {

    /**
     * When false, onInterceptTouchEvent skips all the tracking fields below and calls the
     * superclass directly.
     */
    private boolean mIsTouchEventConsumeEnabled = true;
    private float mPreX;
    private float mPreY;
    /**
     * mDisX and mDisY add up absolute movement since the last reset.
     */
    private float mDisX;
    private float mDisY;
    private boolean mShouldConsumed;
    /**
     * Set after the first move that is decided horizontal, so later moves in the gesture return
     * the saved decision at once.
     */
    private boolean mIsActionMoveReceived;

    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        resetState();
    }

    @Override
    public int computeVerticalScrollOffset() {
        try {
            // Any exception from the superclass is swallowed, and the offset is reported as 0.
            return super.computeVerticalScrollOffset();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        try {
            // Any exception here is reported as not scrollable in that direction.
            return super.canScrollVertically(direction);
        } catch (Exception e) {
            return false;
        }
    }

    public void setTouchEventConsumeEnabled(boolean isTouchEventEnabled) {
        mIsTouchEventConsumeEnabled = isTouchEventEnabled;
    }

    private void resetState() {
        // The default is to intercept, so a new gesture starts with RecyclerView's normal
        // behaviour.
        mShouldConsumed = true;
        mIsActionMoveReceived = false;
        mDisX = 0;
        mDisY = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean intercepted;
        if (!mIsTouchEventConsumeEnabled) {
            intercepted = super.onInterceptTouchEvent(e);
        } else {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture clears the saved decision and distances from the last one.
                    resetState();
                    mPreX = e.getX();
                    mPreY = e.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float currentX = e.getX();
                    float currentY = e.getY();

                    // Only sizes are added, not direction. For example, a move of dx −6, dy 2 adds
                    // 6 and 2.
                    mDisX += Math.abs(currentX - mPreX);
                    mDisY += Math.abs(currentY - mPreY);

                    mPreX = currentX;
                    mPreY = currentY;

                    if (mIsActionMoveReceived) {
                        // Once a horizontal decision is made, every later move returns false
                        // without calling the superclass.
                        return mShouldConsumed;
                    }
                    mIsActionMoveReceived = true;

                    // Distances of 6 and 2 give mDisX greater than mDisY, so the gesture is left
                    // to the children. With 2 and 6 the code falls through to the reset below.
                    if (mDisX > mDisY) {
                        mShouldConsumed = false;
                        return false;
                    }
                    // a mostly vertical move falls through and resets the state
                case MotionEvent.ACTION_UP:
                    // After a vertical move this also clears mIsActionMoveReceived and the
                    // distances, so the next move is judged again from zero.
                    resetState();
                    break;
            }
            // mShouldConsumed is false only between a horizontal decision and the next reset. In
            // every other case the superclass decides.
            intercepted = mShouldConsumed && super.onInterceptTouchEvent(e);
        }

        return intercepted;
    }
}
