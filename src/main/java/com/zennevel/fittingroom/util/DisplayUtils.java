/*
 * Forwards to AppUtils under several names, so older and newer callers share one set of sizes,
 * flags and string preferences. Its only logic of its own picks a placeholder avatar from AVATARS
 * by user id.
 */
package com.zennevel.fittingroom.util;

import android.content.Context;
import android.widget.EditText;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

/**
 * Sizes, shown-once flags, preferences and keyboard helpers, on top of AppUtils.
 */
public class DisplayUtils {

    /**
     * The placeholder avatars, one picked for each user id.
     */
    private static final int[] AVATARS = {R.drawable.img_comment_head_default};

    /**
     * dpToPx, dp2px and dip2px are the same conversion.
     */
    public static int dpToPx(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return AppUtils.getScreenWidth(context);
    }

    /**
     * The remainder is taken before Math.abs, so the index stays between 0 and length - 1 even for
     * negative ids. With three avatars, id -7 gives -7 % 3 = -1 and index 1. With AVATARS holding
     * one entry, every id gets index 0.
     */
    public static int getAvatarResId(int userId) {
        return AVATARS[Math.abs(userId % AVATARS.length)];
    }

    /**
     * isShown, isFlagSet and getBooleanPref read the same AppUtils flag, which markShown and
     * setFlag set.
     */
    public static boolean isShown(Context context, String key) {
        return AppUtils.getFlag(context, key);
    }

    public static void markShown(Context context, String key) {
        AppUtils.setFlag(context, key);
    }

    public static boolean isFlagSet(Context context, String key) {
        return AppUtils.getFlag(context, key);
    }

    public static void setFlag(Context context, String key) {
        AppUtils.setFlag(context, key);
    }

    public static boolean getBooleanPref(Context context, String key) {
        return AppUtils.getFlag(context, key);
    }

    /**
     * Returns AppUtils' value as it is, without the null-to-empty step of
     * CommonUtils.getPreferences.
     */
    public static String getPreference(Context context, String key) {
        return AppUtils.getStringPref(context, key);
    }

    public static void setPreference(Context context, String key, String value) {
        AppUtils.saveString(context, key, value);
    }

    public static void showKeyboard(Context context, EditText editText) {
        AppUtils.showKeyboard(context, editText);
    }

    public static void showSoftInput(Context context, EditText editText) {
        AppUtils.showKeyboard(context, editText);
    }

    public static void hideKeyboard(Context context, EditText editText) {
        AppUtils.hideKeyboard(context, editText);
    }

    public static void hideSoftInput(Context context, EditText editText) {
        AppUtils.hideKeyboard(context, editText);
    }
}
