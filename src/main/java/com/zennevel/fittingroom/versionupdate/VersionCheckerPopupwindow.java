/*
 * Shows the prompt that offers an update and, on confirm, hands the same version to a downloading
 * popup. bindVersion must run before show or any click, since tracking and the confirm path read
 * versionModel. Show, confirm and cancel each send a tracking event through the activity, which
 * must implement SensorInterface. isShowing also counts the downloading popup, so callers see the
 * update flow as open while the download runs.
 */
package com.zennevel.fittingroom.versionupdate;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.versioncheck.VersionModel;
import com.zennevel.fittingroom.ui.SensorInterface;

import java.io.File;

public class VersionCheckerPopupwindow extends BasePopupWindow {

    VersionModel versionModel;
    Activity activity;
    String source;
    @BindView(R.id.cancel)
    View cancel;
    @BindView(R.id.sdk_detail_text)
    TextView sdkDetailText;
    @BindView(R.id.sdk_image)
    ImageView sdkImage;

    VersionCheckerDownloadingPopupwindow downloadingPopup;

    public VersionCheckerPopupwindow(Activity activity, String source) {
        init(activity, R.layout.version_checker_popupwindow);
        this.activity = activity;
        ButterKnife.bind(this, content);
        this.source = source;
    }

    /**
     * A forced update hides the cancel view so the prompt cannot be closed from it; binding also
     * deletes any APK left from an earlier download with the same flag.
     */
    public VersionCheckerPopupwindow bindVersion(VersionModel versionModel) {
        this.versionModel = versionModel;
        cancel.setVisibility(versionModel.isMust() ? View.GONE : View.VISIBLE);
        sdkDetailText.setText(versionModel.getMessage());
        Glide.with(activity).load(versionModel.getBg_image_url()).into(sdkImage);
        deleteOldApk();
        return this;
    }

    @OnClick(R.id.confirm)
    void onConfirmClick() {
        ((SensorInterface) activity).trackEvent("hd_click_update",
                "version", versionModel.getVersion(),
                "versionNow", AppApplication.getVersion(),
                "from", source);
        // The downloading popup is made once and reused; super.dismiss hides this prompt without
        // the quit-update event that the overridden dismiss sends.
        if (downloadingPopup == null) {
            downloadingPopup = new VersionCheckerDownloadingPopupwindow(activity, source);
        }
        downloadingPopup.setVersion(versionModel);
        super.dismiss();
        downloadingPopup.show(activity);
    }

    /**
     * Bound to the cancel view, so a cancel tap and a direct dismiss call both record a
     * quit-update event.
     */
    @Override
    @OnClick(R.id.cancel)
    public void dismiss() {
        ((SensorInterface) activity).trackEvent("hd_click_quitUpdate",
                "version", versionModel.getVersion(),
                "versionNow", AppApplication.getVersion(),
                "from", source);
        super.dismiss();
    }

    @Override
    public boolean isShowing() {
        return (super.isShowing())

                || (downloadingPopup != null && downloadingPopup.isShowing());
    }

    /**
     * Builds the same external-storage name that setVersion uses, so it only finds files written
     * there, not in the internal fallback folder.
     */
    private void deleteOldApk() {
        String path = activity.getExternalFilesDir(null) + "/";
        String apkPath = path + "haodaupdateApk_" + this.versionModel.getDownload_flag() +
                ".apk";
        File apk = new File(apkPath);
        if (apk.exists()) {
            apk.delete();
        }
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);
        ((SensorInterface) this.activity).trackEvent("hd_pv_update",
                "version", versionModel.getVersion(),
                "versionNow", AppApplication.getVersion(),
                "from", source);

    }
}
