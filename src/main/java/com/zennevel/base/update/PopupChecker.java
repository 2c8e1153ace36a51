/*
 * Shows a popup at most once, based on popup/popup.json in UpdateManager's cache directory. Both
 * setListener and onDownloaded reload the JSON and call showIfNeeded. The popup therefore appears
 * either when a listener registers while the file is present, or when a download finishes while a
 * listener is set. showIfNeeded increments showTime and writes it back before notifying, so the
 * saved count blocks the popup in later runs and shown blocks it again in this process.
 */
package com.zennevel.base.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zennevel.base.update2.FileUtils;
import com.zennevel.base.update2.UpdateManager;
import com.zennevel.base.update2.UpdateUnit;
import com.zennevel.fittingroom.data.internal.model.update.PopupInfo;

import java.io.File;

public class PopupChecker extends UpdateUnit {

    private static PopupChecker instance;

    public interface PopupListener {
        void onPopupReady(PopupInfo popupInfo);
    }

    private Context context;
    private PopupInfo popupInfo;
    private PopupListener listener;
    /**
     * Guards against a repeat within the current process; the saved showTime guards across
     * restarts.
     */
    private boolean shown = false;            // 避免重复展示

    private PopupChecker(Context context) {
        this.context = context;
    }

    public static PopupChecker getInstance(Context context) {
        if (instance == null) {
            instance = new PopupChecker(context);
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
        return "popup";
    }

    @Override
    public void onLoaded(File file) {
    }

    @Override
    public void onDownloaded(File file) {
        installFromFile(file);
        loadPopupInfo();
        showIfNeeded();
    }

    @Override
    public boolean needsUpdate() {
        return false;
    }

    @Override
    public void onUpdated() {
    }

    /**
     * All four must hold: a listener, loaded info, a stored showTime below 1, and no earlier show
     * in this process. For example, showTime 0 passes and is saved as 1, so the next check fails.
     */
    private void showIfNeeded() {
        if (listener != null && popupInfo != null && popupInfo.showTime < 1 && !shown) {
            shown = true;
            popupInfo.showTime += 1;
            // Saving before the callback means the count is stored even if the listener throws.
            savePopupInfo(popupInfo);
            listener.onPopupReady(popupInfo);
        }
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
        loadPopupInfo();
        showIfNeeded();
    }

    public void clearListener() {
        this.listener = null;
    }

    private void savePopupInfo(PopupInfo info) {
        File cacheFile = FileUtils.createFile(UpdateManager.getInstance().getCacheDir(), getName() + "/popup.json");
        FileUtils.writeString(UpdateManager.getInstance().gson.toJson(info), cacheFile);
    }

    private void loadPopupInfo() {
        File cacheFile = FileUtils.createFile(UpdateManager.getInstance().getCacheDir(), getName() + "/popup.json");
        popupInfo = FileUtils.readJson(cacheFile, PopupInfo.class);
    }
}
