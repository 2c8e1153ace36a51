/*
 * Static converters that hand each call to AppUtils: dp2px, dpToPx and dip2px run the same
 * dp-to-pixel conversion, and px2dip runs the reverse one.
 */
package com.zennevel.base.util;

import android.content.Context;

import com.zennevel.baselibrary.analytics.AppUtils;

/**
 * Converts between dp and pixels with the context's display density.
 */
public class DensityUtil2 {

    public static int dp2px(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static int px2dip(Context context, float px) {
        return AppUtils.pxToDp(context, px);
    }
}
