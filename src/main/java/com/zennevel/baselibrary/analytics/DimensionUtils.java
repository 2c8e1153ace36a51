package com.zennevel.baselibrary.analytics;

import android.content.Context;

/**
 * dp to pixels, as AppUtils converts them.
 */
public class DimensionUtils {

    public static int dpToPx(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }
}
