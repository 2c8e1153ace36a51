package com.zennevel.fittingroom.util;

import android.content.Context;

import com.zennevel.baselibrary.analytics.AppUtils;

/**
 * dp to pixels with the context's display density.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }
}
