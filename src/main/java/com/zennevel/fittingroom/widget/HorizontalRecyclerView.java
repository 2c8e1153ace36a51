/*
 * On each touch, posts an OnIndexViewPagerInterceptEvent carrying true or false to the default
 * EventBus, chosen by the gesture's direction. It then lets RecyclerView handle the touch as
 * usual. A press posts true, and each move posts false only when that step is mostly vertical and
 * longer than the paging touch slop.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.zennevel.fittingroom.event.OnIndexViewPagerInterceptEvent;

import org.greenrobot.eventbus.EventBus;

public class HorizontalRecyclerView extends RecyclerView {
    private int mTouchSlop;
    int lastX, lastY;

    public HorizontalRecyclerView(Context context) {
        super(context);
        init();
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledPagingTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates, so the distances don't shift while the list scrolls under the
        // finger.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                EventBus.getDefault().post(new OnIndexViewPagerInterceptEvent(true));
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE: {
                int deltaX = 0, deltaY = 0;
                // Deltas are measured from the previous move event, not from the press, because
                // lastX and lastY are reset on every move. For example, with a 16 px slop a step
                // of 4 px across and 20 px down posts false, while 20 across and 4 down posts
                // true.
                deltaX += (Math.abs(x - lastX));
                deltaY += (Math.abs(y - lastY));
                if (deltaY > deltaX && deltaY > mTouchSlop) {
                    EventBus.getDefault().post(new OnIndexViewPagerInterceptEvent(false));
                } else {
                    EventBus.getDefault().post(new OnIndexViewPagerInterceptEvent(true));
                }
                lastX = x;
                lastY = y;
            }
            break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
