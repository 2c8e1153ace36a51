/*
 * Dialog-style screen at the route /share/wechatGroupDialog with three buttons. Close finishes it.
 * Copy puts the wechat_account_true string on the clipboard. Screenshot saves the screen as a
 * timestamped JPEG in a Medel folder on external storage and has the media scanner index it. Views
 * are bound in onCreate and unbound in onDestroy, so the click handlers work only between those
 * two calls.
 */
package com.zennevel.fittingroom.ui;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

import java.io.File;

@Route(path = "/share/wechatGroupDialog")
public class WechatGroupDialogActivity extends AppBaseActivity {

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_group_dialog);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @OnClick(R.id.btn_close)
    void onBtnCloseClick() {
        finish();
    }

    @OnClick(R.id.btn_copy_wechat)
    void onBtnCopyClick() {
        AppUtils.copyToClipboard(getApplicationContext(), getString(R.string.wechat_account_true));
        ToastUtils.makeToastResource(this, R.string.copy_success, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btn_screenshot)
    void onBtnScreenShotClick(View v) {
        // Turned back on at the end whether or not saving succeeded.
        v.setEnabled(false);
        AnalyticsUtil.trackLegacy("app", "screenshot");
        // The file name is the current millisecond clock value, so shots taken in different
        // milliseconds get separate files.
        File file = new File(Environment.getExternalStorageDirectory(),  File.separator + "Medel" + File.separator + System.currentTimeMillis() + ".jpg");
        // Creates the Medel folder the first time it is needed; the mkdirs result is not checked.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        if (AppUtils.saveScreenshot(this, file)) {
            AppUtils.scanMediaFile(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(
                    this, "com.zennevel.fittingroom.fileProvider", file)
                    : Uri.fromFile(file));
            // No toast is shown when saving fails.
            ToastUtils.makeToastResource(this, R.string.screenshot_success, Toast.LENGTH_SHORT).show();
        }
        v.setEnabled(true);
    }
}
