/*
 * Builds the suffix strings that are appended to image URLs to ask for a resized webp image or for
 * rounded corners. The dp variants first convert density-independent pixels to device pixels with
 * dp2px, then pass the result to the pixel-based formatters.
 */
package com.zennevel.fittingroom.data.util;

import android.content.Context;

import java.util.Locale;

public class ImageProcess {

    String ROUND_1000 = "@1000-0ci";

    public static String getLimitWidth(final int width) {
        // Locale.US keeps the digits ASCII whatever the device language is. For example, width 300
        // gives "@300w.webp".
        return String.format(Locale.US, "@%dw.webp", width);
    }

    public static String getLimitDpWidth(Context context, int dpWidth) {
        int width = dp2px(context, dpWidth);
        return getLimitWidth(width);
    }

    public static String getLimitHeight(final int height) {
        return String.format(Locale.US, "@%dh.webp", height);
    }

    public static String getLimitDpHeight(Context context, int dpHeight) {
        int height = dp2px(context, dpHeight);
        return getLimitHeight(height);
    }

    public static String getLimitDpSize(Context context, int dpWidth, int dpHeight) {
        int width = dp2px(context, dpWidth);
        int height = dp2px(context, dpHeight);
        // With density 2.0, a size of 100 by 50 dp gives "@200w_100h.webp".
        return String.format(Locale.US, "@%dw_%dh.webp", width, height);
    }

    public static String getRoundCornerDp(Context context, int radius) {
        int radiusPx = dp2px(context, radius);
        return getRoundCorner(radiusPx);
    }

    public static String getRoundCorner(final int radius) {
        // Radius 12 gives "|12-2ci". The leading "|" joins this onto a size suffix rather than
        // starting a new one.
        return String.format(Locale.US, "|%d-2ci", radius);
    }

    private static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values. For
        // example, 15 dp at density 1.5 gives 22.5 + 0.5 = 23.0, which becomes 23.
        return (int) (dp * scale + 0.5f);
    }
}
