/*
 * Checks a remote JSON config for newer app versions and prompts the user through one reusable
 * AlertDialog. checkUpdate fetches and parses the config off the main thread, caches the result in
 * the versionInfo field, then on the main thread tries three tiers in order: compatibleVersion
 * (non-cancelable dialog), supportVersion (cancelable, muted for ten minutes after the last
 * choice) and version (cancelable, muted once that exact version was answered). Choosing update
 * either opens a fixed download link or, with forceUpdate set, downloads the package through
 * DownloadManager and installs it when a completion broadcast arrives. The dialog, the cancel
 * preferences and the downloading flag are shared by the fragment and activity variants of every
 * step.
 */
package com.zennevel.fittingroom.service;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.util.DataDownloader;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.event.OnCancelCheckUpdateEvent;
import com.zennevel.fittingroom.model.ConfigInfo;
import com.zennevel.fittingroom.model.VersionInfo;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdateChecker {
    /**
     * Preference keys holding the version and the time of the user's last dialog choice; both are
     * written together by saveCancelState.
     */
    private static final String cancelVersionKey = "cancel_version";
    private static final String cancelTimeKey = "cancel_time";
    /**
     * How long a support-tier prompt stays muted after a choice.
     */
    private static final int checkIntervalMillis = 600000;//10min
    /**
     * Id from DownloadManager.enqueue, or -1 when no download is being tracked; the receiver
     * ignores broadcasts while it is -1.
     */
    private long downloadId = -1;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Keeps a second check from showing another dialog while one is open.
     */
    private boolean dialogShowing;
    private VersionInfo versionInfo;
    private boolean forceUpdate;
    /**
     * True from the moment a forced download starts until its completion broadcast is handled;
     * checkUpdate does nothing while it is set.
     */
    boolean downloading;

    public UpdateChecker(Activity activity) {
        dialogBuilder = new AlertDialog.Builder(activity);
        dialogShowing = false;
    }

    public UpdateChecker(AppBaseFragment fragment) {
        // The fragment must be attached, otherwise getContext() has no context to build the dialog
        // with.
        dialogBuilder = new AlertDialog.Builder(fragment.getContext());
        dialogShowing = false;
    }

    public void checkUpdate(AppBaseFragment fragment) {
        if (!isDownloading()) {
            // bindToLifecycle disposes the request with the fragment; errors only print a stack
            // trace.
            fetchVersionInfo().compose(fragment.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(versionInfo -> {
                        // A compatible-tier prompt ends the chain; when the support tier applies,
                        // even if its dialog is muted, no event is posted and the new-version tier
                        // is skipped.
                        if (handleCompatibleUpdate(fragment, versionInfo)) {
                            fragment.mEventBus.post(new OnCancelCheckUpdateEvent());
                        } else if (!handleSupportUpdate(fragment, versionInfo)) {
                            // The result of the new-version check is not used; the event is posted
                            // either way.
                            if (handleNewVersion(fragment, versionInfo)) ;
                            fragment.mEventBus.post(new OnCancelCheckUpdateEvent());
                        }
                    }, ThrowableExtension::printStackTrace);
        }
    }

    public void checkUpdate(RxAppCompatActivity activity) {
        if (!isDownloading()) {
            // Same flow as the fragment variant, but the event goes to the default EventBus.
            fetchVersionInfo().compose(activity.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(versionInfo -> {
                        if (handleCompatibleUpdate(activity, versionInfo)) {
                            EventBus.getDefault().post(new OnCancelCheckUpdateEvent());
                        } else if (!handleSupportUpdate(activity, versionInfo)) {
                            if (handleNewVersion(activity, versionInfo)) ;
                            EventBus.getDefault().post(new OnCancelCheckUpdateEvent());
                        }
                    }, ThrowableExtension::printStackTrace);
        }
    }

    private boolean handleCompatibleUpdate(AppBaseFragment fragment, VersionInfo versionInfo) {
        boolean needUpdate;
        // Compares the running version with the minimum compatible version; the dialog is
        // non-cancelable, so it has no cancel button and back does not close it.
        if (needUpdate = isOlderVersion(AppApplication.getAppVersion(), versionInfo.compatibleVersion)) {
            showUpdateDialog(fragment, versionInfo.compatibleChangelog, false);
        }
        return needUpdate;
    }

    private boolean handleCompatibleUpdate(Activity activity, VersionInfo versionInfo) {
        boolean needUpdate;
        if (needUpdate = isOlderVersion(AppApplication.getAppVersion(), versionInfo.compatibleVersion)) {
            showUpdateDialog(activity, versionInfo.compatibleChangelog, false);
        }
        return needUpdate;
    }

    private boolean handleSupportUpdate(AppBaseFragment fragment, VersionInfo versionInfo) {
        boolean needUpdate;
        // Returns true whenever the app is below supportVersion, even when the dialog is muted, so
        // the caller stops there.
        if (needUpdate = isOlderVersion(AppApplication.getAppVersion(), versionInfo.supportVersion)) {
            // Example: a choice saved at time T keeps this dialog hidden until T + 600000 ms; a
            // check at T + 5 min shows nothing, one at T + 11 min shows the dialog.
            if (isCancelExpired()) {
                showUpdateDialog(fragment, versionInfo.supportChangelog, true);
            }
        }
        return needUpdate;
    }

    private boolean handleSupportUpdate(Activity activity, VersionInfo versionInfo) {
        boolean needUpdate;
        if (needUpdate = isOlderVersion(AppApplication.getAppVersion(), versionInfo.supportVersion)) {
            if (isCancelExpired()) {
                showUpdateDialog(activity, versionInfo.supportChangelog, true);
            }
        }
        return needUpdate;
    }

    private boolean handleNewVersion(AppBaseFragment fragment, VersionInfo versionInfo) {
        boolean needUpdate;
        // By operator precedence needUpdate gets the combined result, so a version the user
        // already answered counts as no update.
        if (needUpdate = isOlderVersion(AppApplication.getAppVersion(), versionInfo.version) && isVersionNotCancelled()) {
            showUpdateDialog(fragment, versionInfo.changelog, true);
        }
        return needUpdate;
    }

    private boolean handleNewVersion(Activity activity, VersionInfo versionInfo) {
        boolean needUpdate;
        if (needUpdate = isOlderVersion(AppApplication.getAppVersion(), versionInfo.version) && isVersionNotCancelled()) {
            showUpdateDialog(activity, versionInfo.changelog, true);
        }
        return needUpdate;
    }

    private boolean isVersionNotCancelled() {
        // Reads the cached versionInfo, so it only works after fetchVersionInfo has emitted.
        return !AppUtils.getStringPref(AppApplication.getInstance(), cancelVersionKey).equals(versionInfo.version);
    }

    private boolean isCancelExpired() {
        boolean cancelExpired = true;
        String cancelTime = AppUtils.getStringPref(AppApplication.getInstance(), cancelTimeKey);
        if (!TextUtils.isEmpty(cancelTime)) {
            // The stored value is the millisecond time written by saveCancelState.
            long oldCancelTime = Long.parseLong(cancelTime);
            if (System.currentTimeMillis() <= oldCancelTime + checkIntervalMillis) {
                cancelExpired = false;
            }
        }
        return cancelExpired;
    }

    /**
     * Chooses between opening the download link and an in-app download with install; it is read
     * when the update button is pressed, not when the dialog is built.
     */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    private void showUpdateDialog(AppBaseFragment fragment, String newChangelog, boolean newCancelable) {
        // The builder is reused across calls, so buttons and message are reset on it each time
        // before show().
        if (!dialogShowing) {
            dialogShowing = true;
            // The title line always shows the newest version, while the changelog comes from the
            // tier that triggered the dialog.
            VersionInfo versionInfo = getVersionInfo();
            dialogBuilder.setTitle(R.string.title_found_new_version);
            dialogBuilder.setMessage(AppApplication.getInstance().getString(R.string.fmt_version_info,
                    versionInfo.version, newChangelog));
            if (newCancelable) {
                dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialogShowing = false;
                    saveCancelState();
                });
            }
            dialogBuilder.setPositiveButton(R.string.update, (dialog, which) -> {
                dialogShowing = false;
                // Updating also records the choice, so the same version is not offered again and
                // the support tier is muted for ten minutes.
                saveCancelState();
                ToastUtils.makeToastResource(AppApplication.getInstance(), R.string.msg_doing_update, Toast.LENGTH_LONG).show();
                startUpdate(fragment);
            });
            // Non-cancelable dialogs cannot be closed by back or an outside tap, leaving update as
            // the only way out.
            dialogBuilder.setCancelable(newCancelable);
            dialogBuilder.show();
        }
    }

    private void showUpdateDialog(Activity activity, String newChangelog, boolean newCancelable) {
        // Same as the fragment variant, but startUpdate launches from the activity.
        if (!dialogShowing) {
            dialogShowing = true;
            VersionInfo versionInfo = getVersionInfo();
            dialogBuilder.setTitle(R.string.title_found_new_version);
            dialogBuilder.setMessage(AppApplication.getInstance().getString(R.string.fmt_version_info,
                    versionInfo.version, newChangelog));
            if (newCancelable) {
                dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialogShowing = false;
                    saveCancelState();
                });
            }
            dialogBuilder.setPositiveButton(R.string.update, (dialog, which) -> {
                dialogShowing = false;
                saveCancelState();
                ToastUtils.makeToastResource(AppApplication.getInstance(), R.string.msg_doing_update, Toast.LENGTH_LONG).show();
                startUpdate(activity);
            });
            dialogBuilder.setCancelable(newCancelable);
            dialogBuilder.show();
        }
    }

    private void saveCancelState() {
        // Records the cached version and the current time; both tier filters read these values.
        AppUtils.saveString(AppApplication.getInstance(), cancelVersionKey, versionInfo.version);
        AppUtils.saveString(AppApplication.getInstance(), cancelTimeKey, String.valueOf(System.currentTimeMillis()));
    }

    private boolean isDownloading() {
        return downloading;
    }

    private Observable<VersionInfo> fetchVersionInfo() {
        return DataDownloader.download("https://downloads.example/android/config.txt")
                .map(bytes -> {
                    String configInfoStr = new String(bytes);
                    ConfigInfo configInfo = new Gson().fromJson(configInfoStr, ConfigInfo.class);
                    return configInfo.version;
                }).subscribeOn(Schedulers.io())
                .doOnNext(versionInfo -> UpdateChecker.this.versionInfo = versionInfo);
    }

    private VersionInfo getVersionInfo() {
        return versionInfo;
    }

    private void startUpdate(AppBaseFragment fragment) {
        // Without forceUpdate the fixed package link is handed to whichever app handles
        // ACTION_VIEW.
        if (!forceUpdate) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/android/app.apk")));
        } else if (!downloading) {
            // The flag is set before the versionInfo check, and only the completion broadcast
            // clears it.
            downloading = true;
            if (versionInfo != null) {
                // Old packages are removed first so the new download gets the plain file name
                // again.
                deleteOldApks();
                startDownload();
                registerDownloadReceiver();
            }
        }
    }

    private void startUpdate(Activity activity) {
        if (!forceUpdate) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/android/app.apk")));
        } else if (!downloading) {
            downloading = true;
            if (versionInfo != null) {
                deleteOldApks();
                startDownload();
                registerDownloadReceiver();
            }
        }
    }

    private void registerDownloadReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast arrives for every finished download, so only the tracked id is
                // handled, and only once.
                if (downloadId != -1) {
                    DownloadManager dManager = (DownloadManager) context.getSystemService(
                            Context.DOWNLOAD_SERVICE);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = dManager.query(query);
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int status = cursor.getInt(columnIndex);
                        String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        // Installation only happens for a successful download with a local file;
                        // in every case the tracking state is reset below so a later check can
                        // run.
                        if (status == DownloadManager.STATUS_SUCCESSFUL && uriString != null) {
                            File file = new File(Uri.parse(uriString).getPath());
                            installApk(file);
                        }
                    }
                    cursor.close();
                    downloadId = -1;
                    downloading = false;
                }
            }
        };
        // Registered on the application context, so it is not tied to the screen that started the
        // download.
        AppApplication.getInstance().registerReceiver(receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private void startDownload() {
        String downloadUrl = versionInfo.update_url;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // The notification title is the app name followed by the apk string resource.
        request.setTitle(AppApplication.getInstance().getString(R.string.app_name) + AppApplication.getInstance().getString(R.string.apk));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves to the public Downloads folder as updateapp.apk, the name deleteOldApks matches.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "updateapp.apk");
        DownloadManager manager = (DownloadManager) AppApplication.getInstance()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        downloadId = manager.enqueue(request);
    }

    private void installApk(File apkFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Needed because the intent is started from the application context, not from an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(AppApplication.getInstance(),
                        AppApplication.getInstance().getApplicationContext().getPackageName() + ".provider",
                        apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile),
                        "application/vnd.android.package-archive");
            }
            AppApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            // On any failure the user gets a short toast and the stack trace is reported to Bugly.
            ToastUtils.makeToast(AppApplication.getInstance(), "新版本已经下载好了~", Toast.LENGTH_SHORT).show();
            CrashReport.postCatchedException(BuglyException.create("doInstall exception " + AppUtils.getStackTraceString(e)));
        }
    }

    private void deleteOldApks() {
        File downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Substring matching also catches renamed copies such as a numbered updateapp file.
        FilenameFilter filenameFilter = (dir, name) -> name.contains("updateapp") && name.contains(".apk");
        File[] files = downloadPath.listFiles(filenameFilter);
        if(files != null){
            try {
                for (File file: files){
                    file.delete();
                }
            } catch (Exception ignored){
            }
        }
    }

    private List<Integer> parseVersion(String version) {
        // Removes curly quote characters so values like “1.2.3” still parse.
        String cleanVersion = version.replace("”", "").replace("“", "");
        List<Integer> versionElements = new ArrayList<>();
        String[] elements = cleanVersion.split("\\.");
        for (String element : elements) {
            // Integer.valueOf throws NumberFormatException for any non-numeric part.
            versionElements.add(Integer.valueOf(element));
        }
        return versionElements;
    }

    private int compareVersions(String version, String targetVersion) {
        List<Integer> elements = parseVersion(version);
        List<Integer> targetElements = parseVersion(targetVersion);
        int elementCount = elements.size();
        int targetElementCount = targetElements.size();
        // Compares part by part; for example "1.10" against "1.9" returns 1 at the second part,
        // since 10 > 9.
        for (int i = 0; i < elementCount && i < targetElementCount; i++) {
            if (elements.get(i) < targetElements.get(i)) {
                return -1;
            } else if (elements.get(i) > targetElements.get(i)) {
                return 1;
            }
        }
        // With an equal shared prefix the longer version counts as newer: "1.2" against "1.2.1"
        // returns -1.
        if (elementCount == targetElementCount) {
            return 0;
        } else if (elementCount < targetElementCount) {
            return -1;
        } else {
            return 1;
        }
    }

    private boolean isOlderVersion(String version, String targetVersion) {
        // True only when version is strictly lower than targetVersion; equal versions are not
        // older.
        return compareVersions(version, targetVersion) < 0;
    }
}
