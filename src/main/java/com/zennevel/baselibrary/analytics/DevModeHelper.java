/*
 * Picks the build channel and server configuration for the app. It stores a per-version channel
 * marker, reads a legacy "isDev" preference, and builds a test or production ServerConfig from the
 * app's debug flag. Both configs receive the same MedelChecker instance.
 */
package com.zennevel.baselibrary.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zennevel.base.update.MedelChecker;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.data.server.ProductionServerConfigAlt;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.data.server.TestServerConfig;
import com.zennevel.fittingroom.util.SpUtils;

public class DevModeHelper {
    /**
     * 按当前版本保存渠道："dev" 或 "beta"
     */
    @SuppressLint("CommitPrefEdits")
    public static void setBuildChannel(Context context, boolean isProd) {
        // The key is the current version, so each app version keeps its own channel; true is
        // stored as "dev", and false as "beta".
        SpUtils.put(AppApplication.getVersion(), isProd ? "dev" : "beta");
    }

    @Deprecated
    public static boolean isDevMode(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing "isDev" value counts as true.
        return preferences.getBoolean("isDev", true);
    }


    /**
     * debug 模式走测试服务器，其他走线上服务器
     */
    public ServerConfig createDataSource(Context context) {
        // The choice depends only on AppApplication.isDebug(); the context is used just to obtain
        // the MedelChecker.
        return AppApplication.isDebug() ? new TestServerConfig(MedelChecker.getInstance(context)) : new ProductionServerConfigAlt(MedelChecker.getInstance(context));
    }
}
