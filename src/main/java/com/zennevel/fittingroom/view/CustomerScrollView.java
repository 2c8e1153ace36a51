package com.zennevel.fittingroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class CustomerScrollView extends ScrollView {

    View.OnTouchListener touchListener;
    private GestureDetector gestureDetector = new GestureDetector(new VerticalScrollListener());

    public CustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFadingEdgeLength(0);// 去掉ScrollView自带的滑动渐变效果
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // DOWN always goes to ScrollView and the detector so both record the start point. Later events are
        // intercepted only when ScrollView wants them and the detector sees more vertical than
        // horizontal movement.
        boolean intercept = super.onInterceptTouchEvent(ev);
        boolean vertical = gestureDetector.onTouchEvent(ev);
        return ev.getAction() == MotionEvent.ACTION_DOWN ? intercept : intercept && vertical;
    }

    // 只在纵向滑动时拦截，横向滑动留给子控件
    class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}
