package com.zennevel.fittingroom.util;

import android.content.Context;

import com.zennevel.baselibrary.analytics.AppUtils;

/**
 * dp to pixels with the context's display density.
 */
public class ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }
}
