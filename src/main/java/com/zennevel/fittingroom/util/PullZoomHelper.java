/*
 * Turns a downward drag that begins while the content is at its top into a stretch of a header
 * view, and animates the header back on release or when the touch leaves an area. Callers call
 * configure before forwarding touches to onTouchEvent. The callback reports whether the content is
 * at its top and supplies the view whose layout height changes. scale holds the current height as
 * a multiple of baseHeight, and each change animates from that value to the new one.
 */
package com.zennevel.fittingroom.util;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.zennevel.baselibrary.analytics.AppUtils;

import javax.inject.Inject;

public class PullZoomHelper {
    /**
     * 1 means the view is at baseHeight.
     */
    private double scale;
    private double targetScale;
    private int baseHeight;
    private float startRawY;
    private boolean tracking;
    private ZoomCallback callback;
    private View touchArea;
    Context context;

    @Inject
    public PullZoomHelper(Context context) {
        this.context = context;
    }

    public void configure(ZoomCallback callback, View touchArea, int baseHeight) {
        this.callback = callback;
        this.touchArea = touchArea;
        this.baseHeight = baseHeight;
        scale = 1;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Leaving the area springs the view back and drops the drag, so the next drag measures
        // from a new start.
        if (!isInTouchArea(motionEvent)) {
            restoreZoom();
            tracking = false;
            return false;
        }
        // A drag starts only when the content is at its top, at whatever event that first happens,
        // which need not be ACTION_DOWN.
        if (!tracking) {
            if (callback.isTop()) {
                startRawY = motionEvent.getRawY();
                tracking = true;
            }
        }
        if (tracking) {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    tracking = false;
                    return restoreZoom();
                case MotionEvent.ACTION_MOVE:
                    float displacement = motionEvent.getRawY() - startRawY;
                    // A move at or above the start point returns false, so the content can scroll
                    // normally.
                    if (displacement > 0) {
                        stretchZoom(displacement);
                        return true;
                    }
            }
        }
        return false;
    }

    private boolean restoreZoom() {
        if (scale != 1) {
            animateZoom(scale, 1, 200);
            // scale is updated before the animation ends, so the next change starts from the
            // target height.
            scale = 1;
            return true;
        }
        return false;
    }

    // Damped scale that approaches, and is capped at, twice the base height.
    private void stretchZoom(float rawDepth) {
        // For example, with baseHeight 400, a 400px drag gives 1 and a scale of 1.5 (a 600px
        // view), and a 1200px drag gives 1.75.
        double linearDepth = rawDepth / baseHeight;
        targetScale = 1 + linearDepth / (1 + linearDepth);
        targetScale = Math.min(targetScale, 2.0);
        if (Math.abs(scale - targetScale) > 0.000001) {
            animateZoom(scale, targetScale, 10);
            scale = targetScale;
        }
    }

    private void animateZoom(final double start, final double end, long duration) {
        // The values run from 1 to 100, so the first frame is already 1% of the way to the end.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private IntEvaluator evaluator = new IntEvaluator();

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = ((Integer) valueAnimator.getAnimatedValue()) / 100f;
                // Heights are truncated to ints, so at a base of 400 a scale of 1.5 gives 600.
                Integer evaluate = evaluator.evaluate(fraction, (int) (baseHeight * start), (int) (baseHeight * end));
                if (callback.getZoomView() != null) {
                    callback.getZoomView().getLayoutParams().height = evaluate;
                    callback.getZoomView().requestLayout();
                }
            }
        });
        valueAnimator.setDuration(duration).start();
    }

    private boolean isInTouchArea(MotionEvent event) {
        return AppUtils.isPointInView(touchArea, event.getRawX(), event.getRawY());
    }

    public interface ZoomCallback {
        boolean isTop();

        View getZoomView();
    }
}
