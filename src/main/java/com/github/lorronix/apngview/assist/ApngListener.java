package com.github.lorronix.apngview.assist;

import com.github.lorronix.apngview.ApngDrawable;

/**
 * This class used by {@link ApngDrawable} to callback when the apng decoder frame update.
 * And you can override this class's method to something you want.
 *
 */
public abstract class ApngListener {
    public void onAnimationStart(ApngDrawable apng) {

    }

    public void onAnimationRepeat(ApngDrawable apng) {

    }

    public void onAnimationEnd(ApngDrawable apng) {

    }
}
