/*
 * Thin wrapper over android.util.Log that writes under one fixed tag, with object variants that
 * serialise through Gson first. The public enabled flag gates every method except logLong and the
 * empty verboseJson. logLong splits long text into pieces, and printTree logs a directory listing
 * as an indented tree.
 */
package com.zennevel.base.update2;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;

import org.json.JSONObject;

public class Logger {

    public static final String TAG = "ysz-logger";
    private static final boolean DEBUG_ENABLED = true;
    private static final Gson gson = new Gson();
    /**
     * Setting this to false at run time silences every gated method.
     */
    public static boolean enabled = true;
    /**
     * Piece size, in characters, that logLong uses.
     */
    private static int maxLogLength = 2000;

    public static void verboseObject(Object object) {
        if (enabled) {
            Log.v(TAG, gson.toJson(object));
        }
    }

    public static void verboseJson(String tag, JSONObject json) {

    }

    public static void verbose(String msg) {
        if (enabled) {
            Log.v(TAG, msg);
        }
    }

    public static void infoObject(Object object) {
        if (enabled) {
            Log.i(TAG, gson.toJson(object));
        }
    }

    public static void info(String msg) {
        if (enabled) {
            Log.i(TAG, msg);
        }
    }

    public static void i(String msg) {
        info(msg);
    }

    /**
     * Logs msg as error entries in 2000-character pieces, up to 100 pieces, and every piece except
     * the last gets the loop index appended to its tag. Example: for 4500 characters, 0 to 2000 is
     * logged under tag0, 2000 to 4000 under tag1, and 4000 to 4500 under the plain tag.
     */
    public static void logLong(String tag, String msg) {
        int length = msg.length();
        int i = 0;
        int todo = maxLogLength;
        for (; i < 100; i++) {
            if (length <= todo) {
                Log.e(tag, msg.substring(i * maxLogLength, length));
                break;
            }
            Log.e(tag + i, msg.substring(i * maxLogLength, todo));
            todo += maxLogLength;
        }
    }

    public static void warnObject(Object object) {
        if (enabled) {
            Log.w(TAG, gson.toJson(object));
        }
    }

    public static void warn(String msg) {
        if (enabled) {
            Log.w(TAG, msg);
        }
    }

    public static void error(String msg) {
        if (enabled) {
            if (!TextUtils.isEmpty(msg)) {
                Log.e(TAG, msg);
            }
        }
    }

    /**
     * A throwable with no message is logged through its toString, so the entry still names the
     * throwable.
     */
    public static void errorThrowable(Throwable throwable) {
        if (enabled) {
            if (throwable != null) {
                if (TextUtils.isEmpty(throwable.getMessage())) {
                    Log.e(TAG, throwable + "got no message");
                    return;
                }

                Log.e(TAG, throwable.getMessage());
            }
        }
    }

    public static void errorObject(Object object) {
        if (enabled) {
            if (object != null) {
                Log.e(TAG, gson.toJson(object));
            }
        }
    }

    /**
     * Each level is indented by the summed name lengths of its ancestors. Example: a root a that
     * holds a directory bb with a file c prints a/, then bb/ after one space, then c after three
     * spaces.
     */
    public static void printTree(File file) {
        info("--------------------------------------------------------------------------------------------------------------------------------------------");
        StringBuilder sb = new StringBuilder();
        sb.append(file.getName()).append("/");
        appendTree(file, sb, file.getName().length());
        info(sb.toString());

        info("--------------------------------------------------------------------------------------------------------------------------------------------");
    }

    private static void appendTree(File file, StringBuilder sb, int indent) {
        if (!file.isDirectory())
            sb.append(file.getName());
        else {
            File[] list = file.listFiles();
            for (int i = 0; i < list.length; i++) {
                File child = list[i];

                sb.append("\n");
                appendIndent(indent, sb);

                sb.append(child.getName());
                if (child.isDirectory()) {
                    sb.append("/");
                    appendTree(child, sb, child.getName().length() + indent);
                }
            }
        }
    }

    private static void appendIndent(int indent, StringBuilder sb) {
        for (int i = 0; i < indent; i++) {
            sb.append(" ");
        }
    }
}
