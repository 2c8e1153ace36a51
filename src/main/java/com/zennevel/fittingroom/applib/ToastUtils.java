package com.zennevel.fittingroom.applib;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts made with the application's context, so that they outlive the screen that shows them.
 */
public class ToastUtils {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context.getApplicationContext(), resId, duration);
    }
}
