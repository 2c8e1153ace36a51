/*
 * Keeps two boolean switches in the application's default SharedPreferences. "isDev" selects which
 * WebConfig getWebConfig builds, DevConfig or ProductConfig, and falls back to
 * BaseApplicationLike.isDebug() while nothing is saved; switchEnvironment writes it.
 * "show_sensor_toast" defaults to false and, when set, is also handed to BaseApplicationLike.
 */
package com.zennevel.fittingroom.di;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.data.config.DevConfig;
import com.zennevel.fittingroom.data.config.ProductConfig;
import com.zennevel.fittingroom.data.config.WebConfig;

public class ConfigStore {
    /**
     * Builds a new config object on each call, so a value saved by switchEnvironment is picked up
     * by the next call.
     */
    WebConfig getWebConfig() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplicationLike.getInstance());
        boolean isDev = sharedPreferences.getBoolean("isDev", BaseApplicationLike.isDebug());
        // Example: with no saved "isDev" and isDebug() returning true, isDev is true and a
        // DevConfig is returned.
        return isDev ? new DevConfig() : new ProductConfig();
    }

    @SuppressLint("CommitPrefEdits")
    public static void switchEnvironment(boolean isDev) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplicationLike.getInstance());
        // commit() writes to disk on the calling thread before returning, unlike the apply() in
        // setShowSensorToast; its boolean success result is not checked.
        sharedPreferences.edit().putBoolean("isDev", isDev).commit();
    }

    public static boolean isDevelopEnvironment() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplicationLike.getInstance());
        // With no saved "isDev", the result follows BaseApplicationLike.isDebug().
        return sharedPreferences.getBoolean("isDev", BaseApplicationLike.isDebug());
    }

    public static boolean isShowSensorToast() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplicationLike.getInstance());
        // An unset key reads as false, so the toast is off until setShowSensorToast(true) is
        // called.
        return sharedPreferences.getBoolean("show_sensor_toast", false);
    }

    public static void setShowSensorToast(boolean isShow) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplicationLike.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("show_sensor_toast", isShow);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        // The flag is passed to BaseApplicationLike after the preference edit, so both receive the
        // same value.
        BaseApplicationLike.setShowSensorToast(isShow);
    }
}
