/*
 * Customer-service web page shown in a bridge WebView. When its view is created it reads the
 * current account synchronously, builds the WebViewHelper once, and registers bridge handlers.
 * "login" answers with the account key and id as JSON, "track" parses the page's data into
 * TrackingInfo for analytics, and "customer" does nothing. File-chooser requests from the page
 * store a callback, open the system image picker and are answered in onActivityResult. Back
 * presses step through the web history first, and onDestroyView releases the helper.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.WebViewHelper;
import com.zennevel.baselibrary.c.TrackingInfo;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.tencent.smtt.sdk.ValueCallback;

import javax.inject.Inject;

import jsbridge.BridgeWebView;

public class HumanServiceFragment extends AppBaseFragment implements WebViewHelper.FileChooserListener {

    /**
     * Request code used by both chooser paths, so onActivityResult answers whichever callback is
     * pending.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    @Inject
    AccountUseCase2 getCurrentAccount;

    @BindView(R.id.web_view)
    BridgeWebView webView;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;


    WebViewHelper webViewUtil;
    /**
     * Pending chooser callbacks, one for the array form and one for the single-Uri form; each is
     * set when the page asks for a file.
     */
    private ValueCallback<Uri[]> filePathCallBack;
    private ValueCallback<Uri> filePathCallBack2;


    public HumanServiceFragment() {

    }

    @Override
    protected int getTitleResId() {
        return R.string.custom_service;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_webview;
    }


    @Override
    public void onDestroyView() {
        // Destroyed and nulled, so the null check in onViewCreated builds a new helper for the
        // recreated view.
        if (webViewUtil != null) {
            webViewUtil.destroy();
            webViewUtil = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    public static void start(BaseActivity activity) {
        activity.startFragment(new Intent(activity, HumanServiceFragment.class));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on the calling thread; the key and id are read from it below, so a non-null account
        // is expected.
        Account account = getCurrentAccount.executeSync();
        if (webViewUtil==null) {
            webViewUtil =   new WebViewHelper(mBaseActivity,
                    "https://ziker-talk.yun.pingan.com/appIm/?channel=APPIM&authorizerAppid=YOUR_APP_ID&eid=YOUR_EID",
                    null,
                    webView, progressBar);
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("key",account.getKey());
        jsonObject.addProperty("user_id",account.getId());

        // Removes every backslash from the serialized JSON; for example an escaped \/ inside a
        // value becomes /.
        String loginJson = jsonObject.toString().replace("\\","");

        // Hands the user's login info to the page
        webViewUtil.registerHandler("login", (data, function) -> {
            function.onCallBack(loginJson);

        });
        // Logs the raw data, then parses it with Gson into TrackingInfo and sends it to analytics.
        webViewUtil.registerHandler("track", (data, function) -> {
            Log.i("trackInfo",data);
            AnalyticsUtil.trackAction(new Gson().fromJson(data, TrackingInfo.class));

        });

        webViewUtil.registerHandler("customer", (data, function) -> {

        });

        // Copies each page title the helper reports into the fragment's title view.
        webViewUtil.setTitleConsumer(s -> textTitle.setText(s));

        webViewUtil.setFileChooserListener(this);
    }




    /**
     * 物理返回键被点击，如果WebView返回堆栈有数据，回退页面
     */
    @Override
    public boolean onBackPressed() {
        if (webViewUtil == null) {
            return super.onBackPressed();
        }
        // goBack returning true means the WebView stepped back in its history, so the press is
        // consumed and the fragment stays.
        if (webViewUtil.goBack()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On any result other than RESULT_OK, a pending chooser callback receives null.
        if (Activity.RESULT_OK != resultCode) {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                if (null != filePathCallBack) {
                    filePathCallBack.onReceiveValue(null);
                    filePathCallBack = null;
                }
                if (null != filePathCallBack2) {
                    filePathCallBack2.onReceiveValue(null);
                    filePathCallBack2 = null;
                }
            }
            return;
        }
        // Only RESULT_OK reaches here; the chooser request code is handled and any other code is
        // ignored.
        switch (requestCode) {
            case FILE_CHOOSER_RESULT_CODE: {
                if (null != filePathCallBack) {
                    // A successful result without data still answers with an empty array rather
                    // than null.
                    if (data != null) {
                        filePathCallBack.onReceiveValue(new Uri[]{data.getData()});
                    } else {
                        filePathCallBack.onReceiveValue(new Uri[]{});
                    }
                }
                if (null != filePathCallBack2) {
                    // The single-Uri callback receives the picked Uri, or null when no data came
                    // back.
                    Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                    filePathCallBack2.onReceiveValue(result);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean onShowFileChooser(ValueCallback<Uri[]> callback) {
        filePathCallBack = callback;
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.makeToast(context, "打开文件管理器失败", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public void onShowFileChooser2(ValueCallback<Uri> callback) {
        filePathCallBack2 = callback;
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.makeToast(context, "打开文件管理器失败", Toast.LENGTH_SHORT).show();
        }
    }
}
