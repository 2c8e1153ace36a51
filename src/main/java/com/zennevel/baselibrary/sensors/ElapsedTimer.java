/*
 * Measures time since construction on the elapsed-realtime clock and formats it in a chosen unit
 * as a string with three decimals. formatDuration adds the offset to the elapsed milliseconds
 * before it converts. The start time and the offset can both be read and replaced.
 */
package com.zennevel.baselibrary.sensors;

import android.os.SystemClock;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

class ElapsedTimer {

    private long startTime;
    private long offset;

    private final TimeUnit unit;

    ElapsedTimer(TimeUnit unit) {
        this.startTime = SystemClock.elapsedRealtime();
        this.unit = unit;
        this.offset = 0L;
    }

    String formatDuration() {
        long cost = SystemClock.elapsedRealtime() - this.startTime;
        float duration;
        String result;
        try {
            cost += this.offset;
            // Totals outside 0 to one day (86,400,000 ms) give "0". For example, 90,000 ms in
            // MINUTES is 90000/1000/60 = 1.5, formatted as "1.500".
            if (cost >= 0L && cost <= 86400000L) {
                if (this.unit == TimeUnit.MILLISECONDS) {
                    duration = (float) cost;
                } else if (this.unit == TimeUnit.SECONDS) {
                    duration = (float) cost / 1000.0F;
                } else if (this.unit == TimeUnit.MINUTES) {
                    duration = (float) cost / 1000.0F / 60.0F;
                } else if (this.unit == TimeUnit.HOURS) {
                    duration = (float) cost / 1000.0F / 60.0F / 60.0F;
                } else {
                    // Any other unit, such as NANOSECONDS, is treated as milliseconds.
                    duration = (float) cost;
                }

                if (duration < 0.0F) {
                    return String.valueOf(0);
                }

                // Locale.CHINA keeps '.' as the decimal separator whatever the device locale is.
                result = String.format(Locale.CHINA, "%.3f", duration);
            } else {
                result = String.valueOf(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = String.valueOf(0);
        }
        return result;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Expects a value from SystemClock.elapsedRealtime, the clock that formatDuration subtracts it
     * from.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getOffset() {
        return offset;
    }

    /**
     * In milliseconds, added to the measured span; a negative value shortens it.
     */
    public void setOffset(long offset) {
        this.offset = offset;
    }

}
