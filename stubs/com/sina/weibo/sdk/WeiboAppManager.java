/*
 * Stand-in for the Weibo SDK's app lookup, which no registry serves (README: "Stand-ins").
 * Written from this project's callers, which clear its cached wbAppInfo before each share.
 */
package com.sina.weibo.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Finds the installed Weibo app, and keeps what it found in wbAppInfo. */
public class WeiboAppManager {
    private static final String WEIBO_PACKAGE = "com.sina.weibo";
    private static WeiboAppManager instance;

    private final Context context;
    private PackageInfo wbAppInfo;

    private WeiboAppManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WeiboAppManager getInstance(Context context) {
        if (instance == null) {
            instance = new WeiboAppManager(context);
        }
        return instance;
    }

    /** The installed Weibo app, or null. */
    public synchronized PackageInfo getWbAppInfo() {
        if (wbAppInfo == null) {
            try {
                wbAppInfo = context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return wbAppInfo;
    }
}
