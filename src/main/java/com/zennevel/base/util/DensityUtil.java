package com.zennevel.base.util;

import android.content.Context;

/**
 * dp to pixels, as DensityUtil2 converts them.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return DensityUtil2.dpToPx(context, dp);
    }
}
