/*
 * Checks a remote JSON config for a newer app version, offers it in a dialog, downloads the APK
 * through DownloadManager, and launches the installer when the download completes. check() fetches
 * and parses the config off the main thread, stores it in mLatestVersion, and compares it with the
 * running version. The dialog, the cancel marker and the download all read that stored value
 * afterwards. Installation proceeds only when the downloaded archive carries the installed app's
 * package name and signatures.
 */
package com.zennevel.fittingroom.service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileFragment;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.HttpUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateService {

    /**
     * Preference key holding the version the user declined, so that version is not offered again
     * outside the profile screen.
     */
    private static final String CANCEL_VERSION = "cancel_version";
    private static final String MEIDA_UPDATE_URL = "http://files.example/app/android/config.txt";
    private static final String MEDEL_UPDATE_URL = "http://files.example/app/android/app_config.txt";

    boolean mIsUpdating;
    /**
     * -1 means no download is pending; otherwise this holds the DownloadManager id that the
     * completion receiver looks up.
     */
    private long mDownloadedFileID = -1;
    private VersionInfo mLatestVersion;

    public void check(BaseFragment fragment) {
        // While an update is in progress, only a toast is shown and no config is fetched.
        if (isUpdating()) {
            Toast.makeText(BaseApplicationLike.getInstance(), R.string.msg_doing_update, Toast.LENGTH_LONG).show();
            return;
        }
        fragment.showProgressDialog();
        isNewVersionAvailable()
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newAvailable -> {
                    fragment.hideProgressDialog();
                    // From MyProfileFragment, the dialog appears even for a declined version, and
                    // the no-new-version and network-error toasts appear only there. On other
                    // screens, a declined or absent update stays silent.
                    if (newAvailable && (notCancelCurrentVersion() || fragment instanceof MyProfileFragment)) {
                        showUpdateDialog(fragment);
                    } else if (fragment instanceof MyProfileFragment) {
                        Toast.makeText(BaseApplicationLike.getInstance(), R.string.msg_no_new_version, Toast.LENGTH_LONG).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    fragment.hideProgressDialog();
                    if (fragment instanceof MyProfileFragment) {
                        Toast.makeText(BaseApplicationLike.getInstance(), R.string.msg_network_abnormally, Toast.LENGTH_LONG).show();
                    }
                });
    }

    private boolean notCancelCurrentVersion() {
        // Relies on isNewVersionAvailable having stored mLatestVersion first, which holds whenever
        // this runs from check's success handler.
        return !CommonUtils.getPreferences(BaseApplicationLike.getInstance(), CANCEL_VERSION).equals(mLatestVersion.version);
    }

    private void showUpdateDialog(BaseFragment fragment) {
        VersionInfo version = getLatestVersion();
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle(R.string.title_found_new_version);
        String message = BaseApplicationLike.getInstance().getString(R.string.fmt_version_info, version.version, version.changelog);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> markCancel());
        builder.setPositiveButton(R.string.update, (dialog, which) -> {
            Toast.makeText(BaseApplicationLike.getInstance(), R.string.msg_doing_update, Toast.LENGTH_LONG).show();
            update();
        });
        builder.show();
    }

    private void markCancel() {
        CommonUtils.putPreferences(BaseApplicationLike.getInstance(), CANCEL_VERSION, mLatestVersion.version);
    }

    private boolean isUpdating() {
        return mIsUpdating;
    }

    private static String getUpdateUrl() {
        // Picks one of two config files depending on which app variant is running.
        return BaseApplicationLike.getAppName().equals(BaseApplicationLike.APP_NAME_MEIDA) ? MEIDA_UPDATE_URL : MEDEL_UPDATE_URL;
    }

    private Observable<Boolean> isNewVersionAvailable() {
        return HttpUtils.getDataAsync(getUpdateUrl())
                .map(data -> {
                    String json = new String(data);
                    return new Gson().fromJson(json, VersionInfo.class);
                })
                .subscribeOn(Schedulers.io())
                .doOnNext(versionInfo -> mLatestVersion = versionInfo)
                .map(versionInfo -> isNewerVersion(BaseApplicationLike.getAppVersion(), versionInfo.version));
    }

    private VersionInfo getLatestVersion() {
        return mLatestVersion;
    }

    private void update() {
        // The flag is set before the download starts and is cleared by the completion receiver.
        if (!mIsUpdating) {
            mIsUpdating = true;
            if (mLatestVersion != null) {
                // Old APKs are removed before enqueueing, and the receiver is registered after
                // enqueue has set mDownloadedFileID.
                removePreviousAPK();
                beginDownload();
                registerInstallHandler();
            }
        }
    }

    private void registerInstallHandler() {
        BaseApplicationLike.getInstance().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This fires for any completed download, but the query is filtered to the stored
                // id, so only this update request is inspected.
                if (mDownloadedFileID != -1) {
                    DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(mDownloadedFileID);
                    Cursor c = dm.query(query);
                    if (c.moveToFirst()) {
                        int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int columnLocalUri = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);

                        int status = c.getInt(columnIndex);

                        String downloadPath = c.getString(columnLocalUri);

                        switch (status) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                // Installation happens only for a successful download with a local
                                // path whose archive passes the signature check. Any other status
                                // falls through to the reset below.
                                if (downloadPath != null) {
                                    File apk = new File(Uri.parse(downloadPath).getPath());
                                    if (hasAppSignature(context, apk)) {
                                        doInstall(apk);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    c.close();
                    // The id and the updating flag are then cleared, so a later check can start a
                    // new update.
                    mDownloadedFileID = -1;
                    mIsUpdating = false;
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    private boolean hasAppSignature(Context context, File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // A missing archive, or no signatures on either side, counts as a mismatch.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // The signature arrays must match element by element, in the same order.
            return packageName.equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    private void beginDownload() {
        String url = mLatestVersion.update_url;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(BaseApplicationLike.getInstance().getString(R.string.app_name) + BaseApplicationLike.getInstance().getString(R.string.apk));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file gets a fixed name in the public Downloads directory; removePreviousAPK deletes
        // names containing appupdate and .apk.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "appupdate.apk");
        DownloadManager dm = (DownloadManager) BaseApplicationLike.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        mDownloadedFileID = dm.enqueue(request);
    }

    private void doInstall(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the activity is started from the application context
            // rather than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(BaseApplicationLike.getInstance(), BaseApplicationLike.getInstance().getApplicationContext().getPackageName() + ".provider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            BaseApplicationLike.getInstance().startActivity(intent);
        } catch (Exception e) {
            // If the installer cannot be launched, the user gets a short toast and the stack trace
            // is reported to Bugly as a caught exception.
            Toast.makeText(BaseApplicationLike.getInstance(), "新版本已经下载好了~", Toast.LENGTH_SHORT).show();
            CrashReport.postCatchedException(BuglyException.create("doInstall exception " + CommonUtils.getStackTrace(e)));
        }
    }

    private void removePreviousAPK() {
        final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The filter matches any name containing both parts, not only the exact appupdate.apk
        // name.
        File[] files = dir.listFiles((dir1, filename) -> filename.contains("appupdate") && filename.contains(".apk"));
        if (files != null) {
            try {
                for (File f : files) {
                    f.delete();
                }
            } catch (Exception ignore) {
            }
        }
    }

    // Strips stray curly quotes before splitting the dotted version into numbers.
    private List<Integer> versionNameToInts(String versionName) {
        String s = versionName.replace("”", "").replace("“", "");
        List<Integer> res = new ArrayList<>(3);
        // Each dot-separated part must parse as an integer; for example, "2.10.3" gives [2, 10,
        // 3].
        for (String v : s.split("\\.")) {
            res.add(Integer.valueOf(v));
        }
        return res;
    }

    private int compareVersion(String oriVersion, String newVersion) {
        List<Integer> oriVersionInt = versionNameToInts(oriVersion);
        List<Integer> newVersionInt = versionNameToInts(newVersion);

        int oriSize = oriVersionInt.size();
        int newSize = newVersionInt.size();
        // Parts are compared numerically, so 1.10 is above 1.9: comparing 1.10 with 1.9 returns 1
        // at index 1.
        for (int i = 0; i < oriSize && i < newSize; i++) {
            if (oriVersionInt.get(i) < newVersionInt.get(i)) {
                return -1;
            } else if (oriVersionInt.get(i) > newVersionInt.get(i)) {
                return 1;
            }
        }

        // When the shared prefix is equal, the longer list counts as the higher version, so 1.2
        // against 1.2.1 gives -1.
        return oriSize == newSize ? 0 : (oriSize < newSize ? -1 : 1);
    }

    private boolean isNewerVersion(String oriVersion, String newVersion) {
        // Only a strictly newer remote version counts; an equal one returns false.
        return compareVersion(oriVersion, newVersion) < 0;
    }


    /**
     * Gson fills these fields from the config JSON by matching field names such as update_url, and
     * it can use the private no-argument constructor.
     */
    static class VersionInfo {
        public String name;
        public String version;
        String changelog;
        String update_url;

        private VersionInfo() {
        }
    }


}
