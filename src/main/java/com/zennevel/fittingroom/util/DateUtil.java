package com.zennevel.fittingroom.util;

import com.zennevel.baselibrary.analytics.DateUtils;

/**
 * Today's date as the screen titles show it, such as "3/07".
 */
public class DateUtil {

    public static String formatToday() {
        return DateUtils.todayMonthDay();
    }

    public static String getDateString() {
        return DateUtils.todayMonthDay();
    }
}
