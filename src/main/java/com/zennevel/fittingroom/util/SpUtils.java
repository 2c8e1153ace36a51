/*
 * put picks the editor method from the value's runtime type, and get picks the getter from the
 * default's type. So a value reads back only when get is given a default of the type the value was
 * stored as. Each call opens the named file afresh from the application context, and calls without
 * a PrefFile use Config.
 */
package com.zennevel.fittingroom.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennevel.fittingroom.AppApplication;

/**
 * Key-value settings in the app's preference files. get returns the stored value in the type of
 * the default it is given (String, Boolean, Integer, Long or Float), or the default when the key
 * is absent.
 */
public class SpUtils {

    public enum PrefFile {
        Config("sp_config"),
        HTTPCache("sp_http_cache");

        private final String fileName;

        PrefFile(String fileName) {
            this.fileName = fileName;
        }
    }

    private static SharedPreferences preferences(PrefFile file) {
        return AppApplication.getContext().getSharedPreferences(file.fileName, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        put(key, value, PrefFile.Config);
    }

    public static void put(String key, Object value, PrefFile file) {
        SharedPreferences.Editor editor = preferences(file).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, null included, is stored as its String.valueOf text: a Double 1.5
            // becomes "1.5" and null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply returns before the disk write finishes.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        return get(key, defaultValue, PrefFile.Config);
    }

    public static Object get(String key, Object defaultValue, PrefFile file) {
        SharedPreferences sp = preferences(file);
        if (!sp.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Only String and null defaults reach here. A default of any other type fails the cast,
        // and a key stored as another type makes getString throw ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }
}
