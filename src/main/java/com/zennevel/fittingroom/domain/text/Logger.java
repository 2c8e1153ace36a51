/*
 * Writes to the Android log at debug or error level, under a fixed default tag, a second fixed tag
 * or a tag the caller passes. Every public method ends in writeLog, which cuts the message into
 * pieces of at most 200 characters and logs each piece as its own line. Objects are turned into
 * JSON with a new Gson on each call, and throwables into their printed stack trace. logCaller
 * first stores the calling frame in the static caller fields and then logs them, so those fields
 * are shared by every thread.
 */
package com.zennevel.fittingroom.domain.text;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

public class Logger {

    /**
     * Written by captureCaller and read right after in logCaller; two threads calling logCaller at
     * once can mix each other's values.
     */
    static String callerFile;
    static String callerMethod;
    private static int callerLine;
    /**
     * Longer messages become several consecutive log lines.
     */
    private static final int MAX_SEGMENT_LENGTH = 200;

    private static final int LEVEL_DEBUG = 0;
    private static final int LEVEL_ERROR = 1;

    private static String defaultTag = "fitting_log";
    private static String ypcTag = "ypc_log_tag";

    public static void debug(String tag, String message) {
        writeLog(tag, message, LEVEL_DEBUG);
    }

    public static void log(Object message) {
        // String.valueOf turns null into the text "null", so a null object still logs.
        debug(String.valueOf(message));
    }

    public static void debug(String message) {
        writeLog(defaultTag, message, LEVEL_DEBUG);
    }

    public static void logCaller() {
        // Frame 0 of the new Throwable is logCaller itself, so frame 1 is the method that called
        // it; the array is built here, so the call to captureCaller adds no frame.
        captureCaller(new Throwable().getStackTrace());
        writeLog(defaultTag, String.format(Locale.CHINA, "【%s】 %s() line %d", callerFile, callerMethod, callerLine), LEVEL_DEBUG);
    }

    public static void logJson(Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        writeLog(defaultTag, json, LEVEL_DEBUG);
    }

    public static void logYpc(String message) {
        writeLog(ypcTag, message, LEVEL_DEBUG);
    }

    public static void logYpcJson(Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        writeLog(ypcTag, json, LEVEL_DEBUG);
    }

    public static void logJsonWithTag(String tag, Object object) {
        // The tag goes into the message text as its own line; both lines are logged under the
        // default tag, and the tag argument is never passed to Log.
        writeLog(defaultTag, "【" + tag + "】", LEVEL_DEBUG);
        Gson gson = new Gson();
        String json = gson.toJson(object);
        writeLog(defaultTag, json, LEVEL_DEBUG);
    }

    public static void logException(String tag, Exception exception) {
        writeLog(defaultTag, "【" + tag + "】: " + stackTraceToString(exception), LEVEL_DEBUG);
    }

    public static void logThrowable(String tag, Throwable throwable) {
        writeLog(defaultTag, "【" + tag + "】: " + stackTraceToString(throwable), LEVEL_DEBUG);
    }

    public static void error(String tag, String message) {
        writeLog(tag, message, LEVEL_ERROR);
    }

    public static void errorDefault(String message) {
        writeLog(defaultTag, message, LEVEL_ERROR);
    }

    private static void captureCaller(StackTraceElement[] stack) {
        callerFile = stack[1].getFileName();
        callerMethod = stack[1].getMethodName();
        callerLine = stack[1].getLineNumber();
    }

    private static void writeLog(String tag, String message, int level) {
        // A null or empty message becomes "", and the loop below then writes nothing.
        if (message == null || TextUtils.isEmpty(message))
            message = "";
        while (!TextUtils.isEmpty(message)) {
            // Depends only on the device brand, so every piece of one message gets the same level.
            if (Build.BRAND.equals("HONOR")) {
                level = LEVEL_ERROR;
            }
            // E.g. a 450-character message is written as pieces of 200, 200 and 50; a cut by char
            // index can split a surrogate pair.
            String segment = message.substring(0, Math.min(MAX_SEGMENT_LENGTH, message.length()));
            switch (level) {
                case LEVEL_DEBUG:
                    Log.d(tag, segment);
                    break;
                case LEVEL_ERROR:
                    Log.e(tag, segment);//防止荣耀手机控制台不打印问题
                    break;
            }
            message = message.substring(segment.length(), message.length());
        }
    }

    private static String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        // Captures the same text printStackTrace prints, including any causes.
        throwable.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }
}
