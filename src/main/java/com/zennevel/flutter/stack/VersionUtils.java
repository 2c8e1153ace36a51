/*
 * Reports whether the device runs Jelly Bean (API 16) or a later release.
 */
package com.zennevel.flutter.stack;

import android.os.Build;

public class VersionUtils {
    public static boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }


}
