/*
 * Moves, slides and fades views. Position moves run on Facebook Rebound springs: each
 * moveLikeSpring call builds its own SpringSystem and spring. On every update the view's X or Y is
 * set, unless a Consumer is supplied to receive the values instead. addFromRight, removeToRight,
 * animateTranslation and translateView only work out start and end coordinates, then delegate to
 * those overloads. slideIn, slideOut, fadeIn and fadeOut use the view's ViewPropertyAnimator with
 * one shared duration instead.
 */
package com.zennevel.fittingroom.util;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.widget.AnimationFinishListener;
import com.zennevel.fittingroom.widget.OnAnimationStat;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

public class AnimationUtil {

    /**
     * Shared by the slide and fade helpers, so changing it retimes all four.
     */
    private static final long SLIDE_DURATION_MS = 300;


    /**
     * A fresh SpringSystem per call means overlapping calls on one view run independent springs
     * that both write its position. The config is Rebound's tension, then friction.
     */
    public static void moveLikeSpring(final View view, float start, float end, final boolean vertical) {
        Logger.d(start + " " + end);
        SpringSystem mSystem = SpringSystem.create();
        Spring mSpring = mSystem.createSpring();
        SpringConfig config = new SpringConfig(950, 33);
        mSpring.setSpringConfig(config);
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();
                if (vertical) {
                    view.setY(value);
                } else
                    view.setX(value);
            }
        });
        // setCurrentValue also puts the spring at rest on start, so it must come first.
        // setEndValue then sets it moving toward end.
        mSpring.setCurrentValue(start);
        mSpring.setEndValue(end);
    }

    /**
     * A null onSpringUpdate falls back to moving the view. A non-null consumer gets each value
     * instead and the view is left alone, so the consumer must apply the value itself. Exceptions
     * it throws are printed and the spring keeps running.
     */
    public static void moveLikeSpring(final View view, float start, float end, final boolean vertical, final Consumer<Float> onSpringUpdate) {
        SpringSystem mSystem = SpringSystem.create();
        Spring mSpring = mSystem.createSpring();
        SpringConfig config = new SpringConfig(950, 33);
        mSpring.setSpringConfig(config);
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();
                if (onSpringUpdate == null) {
                    if (vertical) {
                        view.setY(value);
                    } else
                        view.setX(value);
                } else {
                    try {
                        onSpringUpdate.accept(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mSpring.setCurrentValue(start);
        mSpring.setEndValue(end);
    }

    /**
     * Same spring as the first overload, plus onfinish.onAnimationFinish(2) once the spring
     * settles at end. onfinish is called without a null check, so it must be supplied.
     */
    public static void moveLikeSpring(final View view, float start, float end, final boolean vertical, final OnAnimationStat onfinish) {

        SpringSystem mSystem = SpringSystem.create();
        System.currentTimeMillis();
        Spring mSpring = mSystem.createSpring();
        SpringConfig config = new SpringConfig(950, 33);
        mSpring.setSpringConfig(config);
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();
                if (vertical) {
                    view.setY(value);
                } else
                    view.setX(value);
            }

            @Override
            public void onSpringEndStateChange(Spring spring) {
                super.onSpringEndStateChange(spring);
                Logger.d("onSpringEndStateChange");
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                Logger.d("onSpringAtRest(Spring spring)");
                super.onSpringAtRest(spring);
                onfinish.onAnimationFinish(2);
            }

            @Override
            public void onSpringActivate(Spring spring) {
                Logger.d("onSpringAtRest(Spring spring)");
                super.onSpringActivate(spring);
            }
        });
        mSpring.setCurrentValue(start);
        mSpring.setEndValue(end);
    }

    /**
     * Takes the current X as the target, jumps the view right by BaseApplicationLike.x, then
     * springs it back. For example, X = 100 with an offset of 500 springs from 600 back to 100.
     */
    public static void addFromRight(View view) {
        float end = view.getX();
        view.setX(view.getX() + BaseApplicationLike.x.intValue());

        float start = view.getX() + 0;
        AnimationUtil.moveLikeSpring(view, start, end, false);
    }

    /**
     * 从右边移入VIEW
     *
     * @param view      移入view
     * @param onAnimation 回调
     */
    public static void addFromRight(View view, OnAnimationStat onAnimation) {
        // getTH is called only for this log, but it also re-measures the view with no size limit.
        // That overwrites the view's measured width and height until the next layout.
        Logger.e(view.getX() + " " + getTH(view)[0]);
        float end = view.getX();
        // The offset is the view's own width, so the view starts just past its right edge. X = 40
        // with width 300 springs from 340 back to 40. Before the first layout the width is 0 and
        // nothing visibly moves.
        view.setX(view.getX() + view.getWidth());

        float start = view.getX() + 0;
        AnimationUtil.moveLikeSpring(view, start, end, false, onAnimation);
    }

    /**
     * 移动到最右边移除VIEW
     *
     * @param view      移除VIEW
     * @param onAnimation 回调接口
     */
    public static void removeToRight(View view, OnAnimationStat onAnimation) {
        float start = view.getX();
        // The view stays at end once the spring stops. onAnimation hears of it through
        // onAnimationFinish(2).
        float end = view.getX() + BaseApplicationLike.x.intValue();
        AnimationUtil.moveLikeSpring(view, start, end, false, onAnimation);
    }

    /**
     * Both axes use UNSPECIFIED, so the result is the size the view asks for with no parent limit,
     * returned as {width, height}.
     */
    public static int[] getTH(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();
        return new int[]{width, height};
    }

    public static void animateTranslation(View view, int start, int end, boolean vertical) {
        moveLikeSpring(view, start, end, vertical);
    }

    public static void animateTranslation(View view, int start, int end, boolean vertical, AnimationFinishListener listener) {
        // The cast turns the listener's method into an OnAnimationStat. That selects the overload
        // that reports rest, not the Consumer<Float> one.
        moveLikeSpring(view, start, end, vertical, (OnAnimationStat) listener::onAnimationFinish);
    }

    /**
     * Moves the view from start to end like moveLikeSpring; shown tells whether it comes into view
     * or leaves, which the spring does not need.
     */
    public static void translateView(View view, int start, int end, boolean vertical, boolean shown) {
        moveLikeSpring(view, start, end, vertical);
    }

    /**
     * Slides the view in from its own width to the left; onEnd runs when it is in place.
     */
    public static void slideIn(View view, Runnable onEnd) {
        // Animates translationX from its current value to 0, the laid-out position, so the view
        // must already be offset for anything to move. ViewPropertyAnimator runs onEnd only if the
        // animation ends without being cancelled.
        view.animate().translationX(0).setDuration(SLIDE_DURATION_MS).withEndAction(onEnd).start();
    }

    /**
     * Slides the view out to the left by its own width; onEnd runs when it is out.
     */
    public static void slideOut(View view, Runnable onEnd) {
        // getWidth() is read once, when the call is made. A width of 300 ends at translationX
        // -300, one full width left of the layout slot.
        view.animate().translationX(-view.getWidth()).setDuration(SLIDE_DURATION_MS).withEndAction(onEnd).start();
    }

    /**
     * Only alpha changes. Visibility stays as it was, so a view faded to 0 is still laid out and
     * still receives touches.
     */
    public static void fadeIn(View view) {
        view.animate().alpha(1f).setDuration(SLIDE_DURATION_MS).start();
    }

    public static void fadeOut(View view) {
        view.animate().alpha(0f).setDuration(SLIDE_DURATION_MS).start();
    }
}
