/*
 * Static forwarding layer: each method passes its arguments unchanged to the same-named method of
 * AppUtils, and dpToPx returns AppUtils' pixel value as is.
 */
package com.zennevel.baselibrary.util;

import android.content.Context;
import android.widget.EditText;

import com.zennevel.baselibrary.analytics.AppUtils;

/**
 * Sizes and the soft keyboard, as AppUtils handles them.
 */
public class ViewUtils {

    public static int dpToPx(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static void showKeyboard(Context context, EditText editText) {
        AppUtils.showKeyboard(context, editText);
    }

    public static void hideKeyboard(Context context, EditText editText) {
        AppUtils.hideKeyboard(context, editText);
    }
}
