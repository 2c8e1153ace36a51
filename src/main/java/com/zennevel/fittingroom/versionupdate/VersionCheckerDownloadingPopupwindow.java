/*
 * Downloads an update APK from the model's package URL on a worker thread, shows progress on a
 * seek bar, then hands the file to the system installer. A caller must run setVersion, which picks
 * the target path, before show, which starts the download. startDownload first needs storage
 * permission, then checks free space against the reported content length, streams the body into
 * the file and posts every UI change back with runOnUiThread. Low space and any IOException both
 * turn the text view into a retry button that calls startDownload again.
 */
package com.zennevel.fittingroom.versionupdate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.versioncheck.VersionModel;
import com.zennevel.fittingroom.util.SpUtils;
import com.zennevel.fittingroom.widget.indicatorSeekbar.IndicatorSeekBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class VersionCheckerDownloadingPopupwindow extends BasePopupWindow {

    /**
     * Set by setVersion; startDownload reads its package URL, so setVersion has to run before
     * show.
     */
    VersionModel versionModel;

    @BindView(R.id.seekbar)
    IndicatorSeekBar seekBar;
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.sdk_image)
    ImageView sdkImage;

    /**
     * Chosen in setVersion and read by both the download loop and installApk, so the file written
     * is the file installed.
     */
    private String apkPath;
    private String source;

    Activity activity;

    /**
     * init runs first so that content holds the inflated layout when ButterKnife binds the fields.
     */
    public VersionCheckerDownloadingPopupwindow(Activity activity, String source) {
        init(activity, R.layout.version_checker_download_popupwindow);
        ButterKnife.bind(this, content);
        this.activity = activity;
        this.source = source;
    }

    /**
     * True only when external storage is in the mounted, read-write state; setVersion and the
     * space check both use it to pick external or internal storage.
     */
    private boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Keeps the model, loads its background image and chooses the APK path, returning this so the
     * call can be chained. The name carries the download flag: with flag 7 the file is
     * haodaupdateApk_7.apk in the app's external files folder, or in the internal files folder
     * when no card is mounted.
     */
    public VersionCheckerDownloadingPopupwindow setVersion(VersionModel versionModel) {
        this.versionModel = versionModel;
        Glide.with(activity).load(versionModel.getBg_image_url()).into(sdkImage);
        // The app's own folder on the card, not the card's shared root.
        String path = activity.getExternalFilesDir(null) + "/";
        if (isSdCardMounted()) {
            apkPath = path + "haodaupdateApk_" + this.versionModel.getDownload_flag() + ".apk";
        } else {
            apkPath = new File(activity.getFilesDir(), "haodaupdateApk_" + this.versionModel.getDownload_flag() +
                    ".apk").getPath();
        }
        return this;
    }

    /**
     * Empty, so calling dismiss on this popup does not hide it while the download runs.
     */
    @Override
    public void dismiss() {

    }

    /**
     * Displays the popup and begins downloading at once, which relies on setVersion having been
     * called.
     */
    @Override
    public void show(Activity activity) {
        super.show(activity);
        startDownload();
    }

    /**
     * Asks for read and write storage permission, then does all network and file work on a new
     * thread; a denied request only shows a toast. Each retry button calls this again after
     * clearing its own listener, so one tap starts one download.
     */
    public void startDownload() {
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        new Thread(() -> {
                            try {
                                URL url = new URL(versionModel.getPackage_url());
                                URLConnection conn = url.openConnection();
                                conn.connect();
                                int fileLength = conn.getContentLength();

                                // The size is compared in whole megabytes; the division truncates,
                                // so a 5,500,000-byte package counts as 5 MB, and the download
                                // stops when that is at least the free space reported for that
                                // storage.
                                if (isSdCardMounted()) {
                                    //sd卡存在
                                    long mb = fileLength / (1024 * 1024);
                                    if (mb >= AppUtils.getExternalAvailableMb(activity)) {
                                        // UI changes go to the main thread; the text becomes a
                                        // retry button and the thread returns before any file is
                                        // touched.
                                        activity.runOnUiThread(() -> {
                                            ToastUtils.showLong("抱歉，sd卡存储空间已不足，请手动去应用商店更新");
                                            textView.setText("重新下载 >>");
                                            textView.setOnClickListener(v -> {
                                                textView.setOnClickListener(null);
                                                startDownload();
                                            });
                                        });
                                        return;
                                    }
                                } else {
                                    //不存在
                                    long mb = fileLength / (1024 * 1024);
                                    if (mb >= AppUtils.getDataAvailableMb(activity)) {
                                        activity.runOnUiThread(() -> {
                                            ToastUtils.showLong("抱歉，您的存储空间已不足，请手动去应用商店更新");
                                            textView.setText("重新下载 >>");
                                            textView.setOnClickListener(v -> {
                                                textView.setOnClickListener(null);
                                                startDownload();
                                            });
                                        });
                                        return;
                                    }
                                }

                                InputStream is = new BufferedInputStream(conn.getInputStream());

                                // An existing file at the path is deleted and recreated, so each
                                // download writes into an empty file instead of appending.
                                File apkFile = new File(apkPath);
                                if (!apkFile.exists()) {
                                    apkFile.createNewFile();
                                }
                                else{
                                    apkFile.delete();
                                    apkFile.createNewFile();
                                }
                                OutputStream os = new FileOutputStream(apkPath);

                                byte data[] = new byte[1024];
                                long total = 0;
                                int count;

                                // Copies in 1 KB chunks and posts the percentage after each chunk;
                                // with 512,000 of 1,024,000 bytes read the bar gets 50.0. The
                                // running total is copied into a final local so the posted
                                // Runnable sees the value for that chunk.
                                while ((count = is.read(data)) != -1) {
                                    total += count;
                                    os.write(data, 0, count);
                                    final long progress = total;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            seekBar.setProgress(progress * 100.0f / fileLength);
                                        }
                                    });
                                }
                                os.flush();
                                os.close();
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                activity.runOnUiThread(() -> {
                                    ToastUtils.showLong("下载失败，请检查网络后重试");
                                    textView.setText("重新下载 >>");
                                    textView.setOnClickListener(v -> {
                                        textView.setOnClickListener(null);
                                        startDownload();
                                    });
                                });
                                return;
                            }
                            // After a full copy the bar is set to 100 and the text becomes an
                            // install button, so the user can open the installer again later.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    seekBar.setProgress(100.0f);
                                    textView.setText("立即安装 >>");
                                    textView.setOnClickListener(v -> {
                                        installApk(apkPath);
                                    });
                                }
                            });
                            // The installer is also started right away from the worker thread,
                            // without waiting for a tap.
                            installApk(apkPath);
                        }).start();
                    } else {
                        ToastUtils.showLong("请赋予权限");
                    }
                });

    }

    /**
     * Opens the APK with the package-archive MIME type so the system installer handles it.
     */
    private void installApk(String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(
                    activity,
                    "com.zennevel.fittingroom.fileProvider", new File(apkPath));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        }
        // Stores the running version code and version name under these two keys before the
        // installer starts.
        SpUtils.put("versioncode_from_install", AppApplication.getVersionCode());
        SpUtils.put("version_from_install", AppApplication.getVersion());

        activity.startActivity(intent);
    }
}
