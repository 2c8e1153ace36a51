/*
 * Static date helpers that build a new SimpleDateFormat on each call instead of sharing one, since
 * that class is not thread-safe. They use the default time zone except where parsing is pinned to
 * UTC. They format today's month and day, turn ISO UTC timestamps into a month-day label, test a
 * timestamp against today and an hour, and count days between dates with both ends included.
 */
package com.zennevel.baselibrary.analytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    public static String todayMonthDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("M/dd");
        Date date = new Date();
        String monthDay = sdf.format(date);
        return monthDay;
    }

    public static String[] todayChineseMonthDay() {
        // The comma is only a split marker: for 3 March, "3,03" splits into ["3", "03"], and the
        // month becomes "三" while the day keeps its leading zero.
        SimpleDateFormat sdf = new SimpleDateFormat("M,dd");
        Date date = new Date();
        String monthDay = sdf.format(date);
        String[] array = monthDay.split(",");
        try {
            if (array.length >= 2) {
                int month = Integer.parseInt(array[0]);
                array[0] = toChineseNumeral(month);
            }
        } catch (Exception e) {
        }
        // If the month can't be converted, the numeric text stays; anything other than exactly two
        // parts gives null.
        return array.length == 2 ? array : null;
    }

    /**
     * Covers 1 to 12 only; any other value returns an empty string.
     */
    private static String toChineseNumeral(int month) {
        String chineseNum = "";
        switch (month) {
            case 1:
                chineseNum = "一";
                break;
            case 2:
                chineseNum = "二";
                break;
            case 3:
                chineseNum = "三";
                break;
            case 4:
                chineseNum = "四";
                break;
            case 5:
                chineseNum = "五";
                break;
            case 6:
                chineseNum = "六";
                break;
            case 7:
                chineseNum = "七";
                break;
            case 8:
                chineseNum = "八";
                break;
            case 9:
                chineseNum = "九";
                break;
            case 10:
                chineseNum = "十";
                break;
            case 11:
                chineseNum = "十一";
                break;
            case 12:
                chineseNum = "十二";
                break;
        }
        return chineseNum;
    }

    public static String isoToChineseDate(String iso) {
        // The microsecond pattern is tried first, then the seconds-only one. If neither parses,
        // both traces are printed and an empty string is returned.
        SimpleDateFormat isoUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        isoUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Output uses the default time zone, so a UTC time near midnight can show the neighbouring
        // day.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        String dateFormated = "";
        try {
            Date date = isoUTC.parse(iso);
            dateFormated = formatter.format(date);
        } catch (ParseException e) {
            SimpleDateFormat isoUTC2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            isoUTC2.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = isoUTC2.parse(iso);
                dateFormated = formatter.format(date);
            } catch (ParseException e2) {
                e2.printStackTrace();
                e.printStackTrace();
            }
        }
        return dateFormated;
    }

    /**
     * True only when the timestamp falls on today's calendar date and its hour (0 to 23) is
     * strictly greater than hour. With hour 18, a timestamp at 19:05 today gives true, one at
     * 18:59 gives false, and any time yesterday gives false.
     */
    public static boolean isSameDayHourAfter(int hour, long timestamp) {

        Date today = new Date();

        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyyMMdd");
        // Comparing yyyyMMdd strings matches year, month and day at once, in the default time
        // zone.
        String todayDate = myFmt2.format(today);

        Date fittingDate = new Date(timestamp);
        String date = myFmt2.format(fittingDate);

        if (date.equals(todayDate)) {
            SimpleDateFormat hourFmt = new SimpleDateFormat("HH");
            int fittingDateHour = Integer.parseInt(hourFmt.format(fittingDate));
            if (hour < fittingDateHour)
                return true;
        }

        return false;
    }

    /**
     * 获取两个 表示日期的字符串 之间的天数差,
     * 如果 strDateEnd 为null则算日期strDateBegin到今天的天数,
     * 如果两个字符串都指定了,则算两个日期之间的天数(包括首尾的数字)
     *
     * @param strDateBegin 开始日期 小
     * @param strDateEnd   结束日期 大
     * @param pattern      日期格式
     * @return 天数差
     * @throws ParseException
     */
    public static int daysBetweenStrings(String strDateBegin,
                                         String strDateEnd, String pattern) throws ParseException {
        Date dateBegin;
        Date dateEnd;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        dateBegin = sdf.parse(strDateBegin);
        if (strDateEnd == null) {
            // A null end means the current instant, time of day included, so a begin parsed as
            // midnight today gives 0 full days plus 1, that is 1.
            dateEnd = new Date();
        } else {
            dateEnd = sdf.parse(strDateEnd);
        }

        return daysBetween(dateBegin, dateEnd);
    }

    /**
     * 获取两个日期之间的天数差（包括首尾的数字）
     *
     * @param dateBegin 开始日期 小
     * @param dateEnd   结束日期 大
     * @return 天数差
     */
    public static int daysBetween(Date dateBegin, Date dateEnd) {
        long diff = dateEnd.getTime() - dateBegin.getTime();
        // Integer division drops any partial day before 1 is added for the inclusive count. Begin
        // 1 Jan 00:00 and end 3 Jan 00:00 differ by 2 days and give 3; equal dates give 1; an end
        // one full day earlier gives 0.
        long days = diff / (1000 * 60 * 60 * 24) + 1;

        return (int) days;
    }
}
