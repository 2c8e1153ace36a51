/*
 * Each method hands its arguments to one AppUtils call, or to Log.getStackTraceString for stack
 * traces, and keeps no state of its own. The only added logic turns a missing preference into an
 * empty string. Marks and preferences live wherever AppUtils keeps them, so they outlast the
 * screen that sets them.
 */
package com.zennevel.fittingroom.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.Log;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.zennevel.baselibrary.analytics.AppUtils;

import java.io.File;

/**
 * Sizes, one-time marks, preferences and keyboard helpers for the older screens, on top of
 * AppUtils.
 */
public class CommonUtils {

    /**
     * Gives the same result as DensityUtil.dp2px and DisplayUtils.dpToPx, because all three call
     * AppUtils.dpToPx.
     */
    public static int dp2px(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return AppUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return AppUtils.getScreenHeight(context);
    }

    /**
     * Marks are AppUtils flags, so a mark set here is seen by every reader of the same flag.
     */
    public static boolean isMarked(Context context, String mark) {
        return AppUtils.getFlag(context, mark);
    }

    /**
     * mark, isMarked and unMark pass the key straight to setFlag, getFlag and clearFlag, so
     * callers must spell a mark the same way each time.
     */
    public static void mark(Context context, String mark) {
        AppUtils.setFlag(context, mark);
    }

    public static void unMark(Context context, String mark) {
        AppUtils.clearFlag(context, mark);
    }

    /**
     * A key never put reads as "".
     */
    public static String getPreferences(Context context, String key) {
        String value = AppUtils.getStringPref(context, key);
        // Turning null into "" means a stored empty string and an absent key read alike, so
        // callers cannot tell them apart.
        return value == null ? "" : value;
    }

    public static void putPreferences(Context context, String key, String value) {
        AppUtils.saveString(context, key, value);
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        return AppUtils.drawableToBitmap(drawable);
    }

    public static JsonArray getBodyDataConfig(Context context) {
        return AppUtils.getBodyDataConfig(context);
    }

    public static String getLocalFileUri(File file) {
        return AppUtils.getFileUrl(file);
    }

    public static Spanned toSpanned(Context context, int formatId, Object... args) {
        return AppUtils.getFormattedHtml(context, formatId, args);
    }

    public static String getStackTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static void showSoftKeyBoard(Context context, EditText editText) {
        AppUtils.showKeyboard(context, editText);
    }

    public static void hideSoftKeyBoard(Context context, EditText editText) {
        AppUtils.hideKeyboard(context, editText);
    }
}
