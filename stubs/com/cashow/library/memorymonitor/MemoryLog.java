/*
 * Stand-in for the memory monitor's log of the com.cashow.library module, which no registry serves
 * and the project does not hold under another name (README: "Stand-ins"). Written from this
 * project's callers, which log each activity's lifecycle steps.
 */
package com.cashow.library.memorymonitor;

import android.content.Context;
import android.util.Log;

/** Logs a step of a screen's life with the memory the app uses at that moment. */
public final class MemoryLog {
    private static final String TAG = "MemoryLog";

    private MemoryLog() {
    }

    public static void addLog(Context context, String event) {
        Runtime runtime = Runtime.getRuntime();
        long usedKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        Log.d(TAG, context.getClass().getSimpleName() + " " + event + ": " + usedKb + " KB used of "
                + runtime.maxMemory() / 1024 + " KB");
    }
}
