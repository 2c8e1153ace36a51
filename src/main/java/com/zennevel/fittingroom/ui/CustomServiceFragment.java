/*
 * Hosts a customer-service web page in a BridgeWebView and links it to native code. When the view
 * is created it reads the current account and builds a WebViewHelper for the base URL plus a fixed
 * path. It then registers bridge handlers that hand the page a login JSON, forward tracking events
 * to analytics, and open the human-service page. As a WebViewHelper.FileChooserListener, each
 * chooser call stores its callback and starts an image picker under one request code, and
 * onActivityResult answers and clears whichever callback is pending.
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
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.DevModeHelper;
import com.zennevel.baselibrary.analytics.WebViewHelper;
import com.zennevel.baselibrary.c.TrackingInfo;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.util.PageNavigator;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import jsbridge.BridgeWebView;

public class CustomServiceFragment extends AppBaseFragment implements WebViewHelper.FileChooserListener {

    /**
     * Request code used by both chooser methods; onActivityResult handles only results that carry
     * it.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    @BindView(R.id.web_view)
    BridgeWebView webView;
    @Inject
    AccountUseCase2 getCurrentAccount;
    /**
     * Pending multi-URI callback from onShowFileChooser; it gets one answer in onActivityResult
     * and is then reset to null.
     */
    private ValueCallback<Uri[]> filePathCallBack;
    /**
     * Single-URI counterpart used by onShowFileChooser2, cleared the same way after its one
     * answer.
     */
    private ValueCallback<Uri> filePathCallBack2;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    /**
     * Created in onViewCreated only while this is null, and destroyed in onDestroyView.
     */
    WebViewHelper webViewUtil;

    @Override
    public void onDestroyView() {
        if (webViewUtil != null) {
            webViewUtil.destroy();
        }
        super.onDestroyView();
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read synchronously on the calling thread so the account is ready for the login JSON
        // built below.
        Account account = getCurrentAccount.executeSync();
        if (webViewUtil == null) {
            // The base URL is computed before just() is called. Subscribing with no scheduler runs
            // accept at once on this thread, so the helper exists by the time onViewCreated
            // returns.
            Observable.just(new DevModeHelper().createDataSource(context).getBaseUrl()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    webViewUtil = new WebViewHelper(mBaseActivity, s + "/app/customer/service",
                            null, webView, progressBar);
                    JsonObject data = new JsonObject();
                    data.addProperty("key", account.getKey());
                    data.addProperty("user_id", account.getId());
                    // Removes every backslash from the serialized object, so any escape sequences
                    // in the key or id values reach the page without their backslashes.
                    String url = data.toString().replace("\\", "");
                    // The page's login request gets the prepared JSON string back; the data the
                    // page sends is ignored.
                    webViewUtil.registerHandler("login", (data1, function) -> {
                        Log.i("login", url);
                        function.onCallBack(url);
                    });
                    // "track" expects a JSON body that Gson can map onto TrackingInfo.
                    webViewUtil.registerHandler("track", (data1, function) -> {
                        Log.i("trackInfo", data1);
                        // The parsed event goes straight to analytics; nothing is sent back
                        // through function.
                        TrackingInfo trackInfo = new Gson().fromJson(data1, TrackingInfo.class);
                        AnalyticsUtil.trackAction(trackInfo);
                    });
                    // Opens the native human-service page; the payload and callback are unused.
                    webViewUtil.registerHandler("customer", (data12, function) -> {
                        PageNavigator.openHumanService(mBaseActivity);
                    });
                    // Page title changes are written into textTitle.
                    webViewUtil.setTitleListener(title -> textTitle.setText(title));
                }
            });
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result of the chooser reaches the callbacks. On cancel they are answered with null.
        if (FILE_CHOOSER_RESULT_CODE == requestCode) {
            switch (requestCode) {
                case FILE_CHOOSER_RESULT_CODE: // 这里的requestCode是我自己设置的，就是确定返回到那个Activity的标志
                    // The multi-URI callback receives parseResult's value for this result code and
                    // intent. Clearing it afterwards keeps a later result from answering it twice.
                    if (null != filePathCallBack) {
                        filePathCallBack.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                        filePathCallBack = null;
                    }
                    if (null != filePathCallBack2) {
                        // A cancelled pick or a null intent gives null.
                        Uri data1 = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                        filePathCallBack2.onReceiveValue(data1);
                        filePathCallBack2 = null;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores the callback, then starts a picker for openable image content. If starting fails, the
     * error is printed, a short toast is shown and the stored callback stays pending. Returns true
     * whether or not the picker started.
     */
    @Override
    public boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallBack) {
        this.filePathCallBack = filePathCallBack;
        try {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
            i.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.makeToast(context, "打开文件管理器失败", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Same flow as onShowFileChooser, but for the single-URI callback and with no return value.
     */
    @Override
    public void onShowFileChooser2(ValueCallback<Uri> filePathCallBack) {
        this.filePathCallBack2 = filePathCallBack;
        try {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
            i.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.makeToast(context, "打开文件管理器失败", Toast.LENGTH_SHORT).show();
        }
    }
}
