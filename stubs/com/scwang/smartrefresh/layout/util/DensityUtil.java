/*
 * Stand-in for the unit helper of the com.scwang.smartrefresh pull-to-refresh library, which no
 * registry serves (README: "Stand-ins"). Written from this project's callers.
 */
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public final class DensityUtil {
    private DensityUtil() {
    }

    /** dp to pixels, at the screen's density. */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
