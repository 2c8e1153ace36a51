/*
 * Checks whether the cached app update JSON describes a newer build, and tells a listener at most
 * once per instance. As the UpdateUnit named "app", it gets onDownloaded calls that install the
 * file and then rerun checkUpdate with the remembered listener. checkUpdate reads app/app.json
 * from UpdateManager's cache directory and compares its android_ver with
 * AppApplication.getVersionCode(). checkCount lives in the singleton, so no second notification is
 * sent after the first one fires.
 */
package com.zennevel.base.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zennevel.base.update2.FileUtils;
import com.zennevel.base.update2.UpdateManager;
import com.zennevel.base.update2.UpdateUnit;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.data.internal.model.update.AppUpdateInfo;

import java.io.File;

public class AppUpdateChecker extends UpdateUnit {
    /**
     * Created lazily by getInstance; the Context from the first call is the one kept for the life
     * of the instance.
     */
    private static AppUpdateChecker instance;
    public interface UpdateListener {
        void onUpdateAvailable(AppUpdateInfo updateInfo);
    }

    private Context context;
    private AppUpdateInfo updateInfo;
    private UpdateListener listener;
    /**
     * Counts the notifications sent. checkUpdate notifies only while this is 0, so
     * onUpdateAvailable fires at most once for the instance.
     */
    private int checkCount = 0;            // 避免重复检查

    private AppUpdateChecker(Context context) {
        this.context = context;
    }

    public static AppUpdateChecker getInstance(Context context) {
        if (instance == null) {
            instance = new AppUpdateChecker(context);
        }
        return instance;
    }

    /**
     * 跳转应用市场
     */
    public static void openAppMarket(Context context, String appPackageName) {
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String defaultVersion() {
        return "0";
    }

    @Override
    public String getName() {
        return "app";
    }

    @Override
    public void onLoaded(File file) {
    }

    @Override
    public void onDownloaded(File file) {
        installFromFile(file);
        // After a download the cached info is reloaded and the listener is told only when it
        // names a newer version, as long as checkCount is still 0.
        if (listener != null) {
            checkUpdate(listener);
        }
    }

    @Override
    public boolean needsUpdate() {
        return false;
    }

    @Override
    public void onUpdated() {
    }

    /**
     * The listener is stored before the check so that a later onDownloaded can repeat the check.
     * The listener is told only when android_ver parses as an integer above the installed version
     * code. For example, "12" against version code 10 fires, while "10" does not. A non-numeric
     * android_ver makes Integer.valueOf throw; the exception is caught and logged, and nothing is
     * sent.
     */
    public void checkUpdate(UpdateListener listener) {
        this.listener = listener;
        loadUpdateInfo();
        if (updateInfo != null && checkCount < 1) {
            try {
                if (Integer.valueOf(updateInfo.android_ver) > AppApplication.getVersionCode()) {
                    checkCount++;
                    listener.onUpdateAvailable(updateInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    private void loadUpdateInfo() {
        // The file is re-read on each check, so the result always follows the last file that was
        // installed.
        File cacheFile = FileUtils.createFile(UpdateManager.getInstance().getCacheDir(), getName() + "/app.json");
        updateInfo = FileUtils.readJson(cacheFile, AppUpdateInfo.class);
    }
}
