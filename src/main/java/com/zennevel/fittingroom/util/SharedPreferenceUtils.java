/*
 * Keeps one process-wide SharedPreferences file, "medel_sp", behind static methods and uses it to
 * remember whether a first click has happened. init must run with a non-null Context before either
 * accessor, because both read the singleton it creates.
 */
package com.zennevel.fittingroom.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {

    private SharedPreferences sps;
    private static SharedPreferenceUtils sharedPreferenceUtils;
    private static Context mContext;
    private static String SP_NAME = "medel_sp";
    private SharedPreferences serverSP;
    private String SEND_MODE = "SEND_MODEL";

    /**
     * Only the first non-null call creates the instance. Later calls replace mContext but keep the
     * preferences opened the first time.
     */
    public static void init(Context context) {
        if (context != null) {
            mContext = context;
            if (sharedPreferenceUtils == null) {
                sharedPreferenceUtils = new SharedPreferenceUtils();
                sharedPreferenceUtils.sps = mContext.getSharedPreferences(SP_NAME, Context.MODE_ENABLE_WRITE_AHEAD_LOGGING);
            }
        }
    }


    public static void setIsFirstClickRv(){
        String key = "is_first_click_rv";
        sharedPreferenceUtils.sps.edit()
                .putBoolean(key, false)
                .apply();
    }


    /**
     * Returns true until setIsFirstClickRv has stored false; nothing here sets it back.
     */
    public static Boolean getIsFirstClickRv(){
        String key = "is_first_click_rv";
        return sharedPreferenceUtils.sps.getBoolean(key, true);
    }

}
