/*
 * Converts Unix times in seconds or milliseconds into calendar fields, date strings and readable
 * durations, and parses date strings back. Calendar work pins the time zone to Asia/Shanghai,
 * through toCalendar or an explicit Calendar, so day boundaries and printed fields do not depend
 * on the device zone; parsing uses whatever zone the given or built DateFormat has. String parsing
 * goes through parseMillis, which gives -1 when the text cannot be parsed, and the three
 * formatDuration methods all hand an absolute millisecond gap to formatDurationMillis.
 */
package com.zennevel.fittingroom.domain.text;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * 24 * 3600 = 86400 seconds; day arithmetic below adds this fixed length.
     */
    public static final int SECONDS_PER_DAY = 24 * 3600;
    public static final int SECONDS_PER_HOUR = 3600;
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int PRECISION_NONE = 0;
    public static final int PRECISION_DAY = 1;
    public static final int PRECISION_HOUR = 2;
    public static final int PRECISION_MINUTE = 3;
    public static final int PRECISION_SECOND = 4;
    public static final int PRECISION_MILLISECOND = 5;
    public static final int PRECISION_ALL = 6;

    /**
     * Seconds are multiplied by 1000 because Calendar takes milliseconds; a new Calendar is built
     * on each call, so callers may change the result.
     */
    public static Calendar toCalendar(long sec) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        cal.setTimeInMillis(sec * 1000);
        return cal;
    }

    // 返回输入时间点当天零点的下一个零点的秒数
    public static long dayEndSeconds(long sec) {
        Calendar my = toCalendar(sec);
        int year = my.get(Calendar.YEAR);
        int month = my.get(Calendar.MONTH);
        int day = my.get(Calendar.DAY_OF_MONTH);
        Calendar target = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        // set() leaves the millisecond field at the current time's milliseconds, and the integer
        // division by 1000 below drops it, so the result is the exact second of midnight.
        target.set(year, month, day, 0, 0, 0);
        long millis = target.getTimeInMillis();
        // Midnight of the same day plus 86400, e.g. an input whose day starts at T returns T +
        // 86400.
        return millis / 1000 + SECONDS_PER_DAY;
    }

    // 返回输入时间点当天的零点的秒数
    public static long dayStartSeconds(long sec) {
        Calendar my = toCalendar(sec);
        int year = my.get(Calendar.YEAR);
        int month = my.get(Calendar.MONTH);
        int day = my.get(Calendar.DAY_OF_MONTH);
        Calendar target = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        target.set(year, month, day, 0, 0, 0);
        long millis = target.getTimeInMillis();
        return millis / 1000;
    }

    public static String formatDate(long sec) {
        Calendar cal = toCalendar(sec);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence month + 1; e.g. year 2018, MONTH 3, day 26 prints
        // 2018-04-26.
        return String.format("%04d-%02d-%02d", year, month + 1, day);
    }

    public static String formatMonthDay(long sec) {
        Calendar cal = toCalendar(sec);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // No zero padding, e.g. April 6 prints 4月6日.
        return String.format("%d月%d日", month + 1, day);
    }

    public static int dayOfMonth(long sec) {
        Calendar cal = toCalendar(sec);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public static String formatTimeOfDay(long sec) {
        Calendar cal = toCalendar(sec);
        // 0 to 23
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        // Two-digit fields, e.g. 9:05 prints 09:05.
        return String.format("%02d:%02d", hour, minute);
    }

      public static void main(String[] args) {
        // The string is parsed in the default zone but printed in Asia/Shanghai, so it prints
        // 09:00 only where those two zones agree.
        long current = parseSeconds("2018-04-26 09:00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        System.out.println(formatTimeOfDay(current));
    }

    /**
     * Returns "" when s cannot be parsed, since time starts empty and the catch only prints the
     * trace; parse reads from the start of s and ignores extra trailing text.
     */
    public static String formatMonthDayFromString(String s) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = "";
        try {
            Date date = format.parse(s);
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            cal.setTime(date);
            time = String.format("%s月%s日", cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Drops the last three decimal digits of the millisecond value, i.e. truncates it to whole
     * seconds; e.g. 1524704400123 becomes 1524704400.
     */
    public static long parseSeconds(String timeStr, DateFormat format) {
        String s = "" + parseMillis(timeStr, format);
        return Long.parseLong(s.substring(0, s.length() - 3));
    }

    public static long currentSeconds() {
        String s = "" + System.currentTimeMillis();
        return Long.parseLong(s.substring(0, s.length() - 3));
    }

    public static long toSeconds(long milliSeconds) {
        String s = "" + milliSeconds;
        return Long.parseLong(s.substring(0, s.length() - 3));
    }

    /**
     * A parse failure is only printed, and -1 is returned.
     */
    public static long parseMillis(String timeStr, DateFormat format) {
        long time = -1;
        try {
            time = format.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    // 返回值示例"23小时5分钟30秒"
    // 当输入无效时返回 null

    public static String formatDurationBetween(String startDate, String endDate, DateFormat format, int maxSegments) {
        // Taking the absolute difference makes the order of the two dates irrelevant.
        long millis = Math.abs(parseMillis(startDate, format) - parseMillis(endDate, format));
        return formatDurationMillis(millis, maxSegments);
    }

    public static String formatDurationBetweenFormats(String d1, DateFormat format1, String d2, DateFormat format2, int maxSegments) {
        long millis = Math.abs(parseMillis(d1, format1) - parseMillis(d2, format2));
        return formatDurationMillis(millis, maxSegments);
    }

    public static String formatDurationFromNow(String endDate, DateFormat format, long nowMillis, int maxSegments) {
        // The end date is compared with the given nowMillis rather than the clock.
        long millis = Math.abs(parseMillis(endDate, format) - nowMillis);
        return formatDurationMillis(millis, maxSegments);
    }

    /**
     * Splits the gap greedily into days, hours, minutes, seconds and milliseconds, trying only the
     * first maxSegments units (capped at 6) and skipping any unit smaller than what remains. E.g.
     * 83130000 ms with maxSegments 4: days are skipped, 23 hours leave 330000, 5 minutes leave
     * 30000, giving 23小时5分钟30秒; with maxSegments 2 it stops at 23小时. A gap smaller than every
     * allowed unit gives "", e.g. 500 ms with maxSegments 3.
     */
    private static String formatDurationMillis(long milliSeconds, int maxSegments) {
        String duration = null;
        // A negative gap or a maxSegments of zero or less leaves the result null.
        if (milliSeconds >= 0 && maxSegments > 0) {
            maxSegments = Math.min(maxSegments, 6);
            String[] units = new String[]{"", "小时", "分钟", "秒", "毫秒", ""};
            if (milliSeconds == 0) {
                // A zero gap prints 0 with the label of the last allowed unit, e.g. maxSegments 3
                // gives 0分钟.
                duration = 0 + units[maxSegments - 1];
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                // multiples[i] is the size of units[i] in milliseconds; the largest, 86400000,
                // still fits in an int.
                int[] multiples = new int[]{SECONDS_PER_DAY * 1000, SECONDS_PER_HOUR * 1000, SECONDS_PER_MINUTE * 1000, 1000, 1, 24 * 3600 * 1000};
                for (int i = 0; i < maxSegments; i++) {
                    if (milliSeconds >= multiples[i]) {
                        long x = milliSeconds / multiples[i];
                        milliSeconds -= x * multiples[i];
                        stringBuilder.append(x).append(units[i]);
                    }
                }
                duration = stringBuilder.toString();
            }
        }
        return duration;
    }
}
