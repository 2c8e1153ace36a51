package com.zennevel.fittingroom.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout animations of the screens.
 */
public class AnimUtils {

    /**
     * Grows or shrinks the view from its current height to height pixels over duration ms.
     */
    public static void animateHeight(final View view, int height, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), height);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }
}
