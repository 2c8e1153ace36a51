/*
 * Animates a view's layout height from its current value to endHeight over time milliseconds,
 * starting slowly and speeding up.
 */
package com.zennevel.fittingroom.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

public class ValueAnimatorUtil {

    public static void changeHeight(final View view, final int endHeight, int time) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Captured once before the animation starts, so every frame is computed from the starting
        // height, not from the previous frame.
        int initHeight = layoutParams.height;
        ValueAnimator imageBodyAnimator = ValueAnimator.ofInt(0, 100);
        imageBodyAnimator.setInterpolator(new AccelerateInterpolator());
        // animated value is a percentage of the way from initHeight to endHeight
        imageBodyAnimator.addUpdateListener(animation -> {
            int i = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Multiplies before dividing to keep integer precision; going from 200 to 600 at i=25
            // gives 200 + 400*25/100 = 300.
            params.height = initHeight + (endHeight - initHeight) * i/100;
            view.setLayoutParams(params);
        });
        imageBodyAnimator.setDuration(time);
        imageBodyAnimator.setTarget(view);
        imageBodyAnimator.start();
    }
}
