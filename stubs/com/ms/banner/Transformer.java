/*
 * Stand-in for the page animations of the com.ms.banner library, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.ms.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Page animations for Banner.setBannerAnimation. */
public final class Transformer {
    /** Pages shrink as they move out and grow as they move in. */
    public static final Class<? extends ViewPager.PageTransformer> Scale = ScaleTransformer.class;

    private Transformer() {
    }

    public static class ScaleTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
