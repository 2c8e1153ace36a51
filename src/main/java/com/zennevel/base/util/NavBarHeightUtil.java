package com.zennevel.base.util;

import android.content.Context;

/**
 * Height of the navigation bar in pixels; 0 where the platform defines no navigation_bar_height.
 */
public class NavBarHeightUtil {

    public static int getNavBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
