/*
 * Hosts a web page in a bridge-enabled WebView as a full-screen activity, opened through start
 * with a URL and an optional title in the intent extras. onCreate binds the views, passes the URL,
 * web view and progress bar to a WebViewHelper, and registers JavaScript handlers. The "share"
 * handler opens a share popup or sends a WeChat mini-program share, depending on the page's type
 * field, and "setShare" shows or hides the native share button. The title bar starts with the
 * intent title and takes any non-empty title the page reports. Tapping share asks the page to run
 * its own share flow through "goShare", back goes through the helper before leaving, and onDestroy
 * tears down the helper and the view bindings.
 */
package com.zennevel.fittingroom.ui.lottery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.baselibrary.analytics.WebViewHelper;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.ShareResponse;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.zennevel.fittingroom.ui.spudetail.ShareChoosePopupWindow;
import com.zennevel.fittingroom.util.ShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jsbridge.BridgeHandler;
import jsbridge.BridgeWebView;
import jsbridge.CallBackFunction;

public class ThirdHtmlLoader extends ActivityBase {

    /**
     * These four fields are package-private because ThirdHtmlLoader_ViewBinding, in the same
     * package, assigns them and later nulls them directly.
     */
    @BindView(R.id.web_view)
    BridgeWebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.btn_share)
    View btnShare;
    private StringBuilder webPerform_test = new StringBuilder("http://203.0.113.10:8080/h5/web/last/index.html#/singlelink/lottery");
    private IWXAPI wechatApi;
    /**
     * Created in onCreate; onDestroy, onBackPressed and onShareClick null-check it before use.
     */
    private WebViewHelper webViewUtil;
    private StringBuilder webPerform;
    /**
     * Returned by ButterKnife.bind and released once in onDestroy, because a second unbind throws.
     */
    private Unbinder unbinder;


    /**
     * Passes an empty title, which onCreate ignores, so the title view keeps its layout text until
     * the page reports a title.
     */
    public static void start(Activity start, String url) {
        start(start, url, "");
    }

    /**
     * The extra keys "url" and "title" must match the ones read in onCreate.
     */
    public static void start(Activity start, String url, String title) {
        Intent intent = new Intent(start, ThirdHtmlLoader.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        start.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complex_html_loader);
        // Binding right after setContentView makes textTitle, webView and progressbar non-null
        // before they are used below.
        unbinder = ButterKnife.bind(this);
        AppApplication.getInstance().getAppComponent().inject(this);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the layout's text in place.
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        webViewUtil = new WebViewHelper(this, url, null, webView, progressbar);
        // When the helper reports the page finished, refParams is serialized to JSON and pushed to
        // the page's setJsSensorParams handler. The reply is only logged.
        webViewUtil.setFinishListener(new WebViewHelper.FinishListener() {
            @Override
            public void onFinish() {
                webViewUtil.callHandler("setJsSensorParams", new Gson().toJson(refParams), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.d("HtmlLoader", "onCallBack: set sensorparams success!");
                    }
                });
            }
        });
        // The page sends JSON that Gson maps onto shareResult. Type 1 opens the share chooser,
        // type 2 shares an image to a WeChat mini program, and any other type does nothing. The
        // CallBackFunction is not invoked here.
        webViewUtil.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.d("HtmlLoader", "handler: data = " + data);
                shareResult shareResult = new Gson().fromJson(data, shareResult.class);
                switch (shareResult.getType()) {
                    case 1:
                        // The adapter forwards tracking calls to this activity's trackEvent and
                        // exposes its sensorsV2 tracker, so events raised by the popup go through
                        // the activity's analytics.
                        ShareChoosePopupWindow shareWindow =
                                new ShareChoosePopupWindow(ThirdHtmlLoader.this, shareResult.getShareData(), new SensorInterface() {
                                    @Override
                                    public void trackEvent(String item, Object... others) {
                                        ThirdHtmlLoader.this.trackEvent(item, others);
                                    }

                                    @Override
                                    public AnalyticsTracker getSensors() {
                                        return sensorsV2;
                                    }
                                });
                        // For type 1 the payload must carry ecData, because its event and params
                        // are read without a check and handed to the popup.
                        shareWindow.setHtmlLoaderParams(shareResult.getEcData().getEvent(),
                                shareResult.getEcData().getParams());
                        // The page's boolean becomes the popup's share type: true gives 1, false
                        // gives 0.
                        shareWindow.setShareType(shareResult.isShareWxMiniProgram() ? 1 : 0);
                        shareWindow.show(ThirdHtmlLoader.this);
                        break;
                    case 2:
                        // The friend-picture URL is fetched as a bitmap on the io scheduler, and
                        // the share then runs on the main thread. bindToLifecycle ties the chain
                        // to the activity's lifecycle. context must be an RxAppCompatActivity and
                        // an Activity for both casts to succeed.
                        Observable.just(shareResult.getShareData().getShare_with_friend_pic_url())
                                .compose(((RxAppCompatActivity) context).bindToLifecycle())
                                .map(ImageLoader::fetchBitmap)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> {
                                    // A fixed page address is sent together with the payload's
                                    // mini-program path and title; the last argument is an empty
                                    // string.
                                    ShareUtil.shareToWeChatMiniProgram(
                                            (Activity) context,
                                            bitmap,
                                            "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom",
                                            shareResult.getShareData().getXcx_path(),
                                            shareResult.getShareData().getXcx_title(),
                                            "");
                                }, throwable -> {
                                    // A failure in either the download or the share lands here. It
                                    // hides the progress dialog, shows a short toast and prints
                                    // the stack trace.
                                    hideProgressDialog();
                                    ToastUtils.showShort("保存失败");
                                    throwable.printStackTrace();
                                });

                        break;
                }
            }
        });
        // Code 1 shows the share button and any other value hides it. GONE also frees the button's
        // space in the title bar.
        webViewUtil.registerHandler("setShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                result r = new Gson().fromJson(data, result.class);
                btnShare.setVisibility(r.code == 1 ? View.VISIBLE : View.GONE);
            }
        });

        // A non-empty page title replaces the current text, and empty ones are ignored, so the
        // intent title survives a page without a title.
        webViewUtil.setTitleListener(new WebViewHelper.TitleListener() {
            @Override
            public void onTitleReceived(String title) {
                if (!TextUtils.isEmpty(title)) {
                    textTitle.setText(title);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any progress dialog still showing when the activity returns to the foreground.
        hideProgressDialog();
    }


    @Override
    protected void onDestroy() {
        // The helper is destroyed before unbinding, while webView is still assigned, because
        // unbind nulls the view fields.
        if (webViewUtil != null) {
            webViewUtil.destroy();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected boolean hideStatusBar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity only when there is no helper or its goBack returns false;
        // otherwise the helper consumes the press.
        if (webViewUtil == null || !webViewUtil.goBack()) {
            super.onBackPressed();
        }
    }

    private void onWxLogin() {
        showProgressDialog();
        if (wechatApi == null) {
            wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            wechatApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        if (!wechatApi.isWXAppInstalled()) {
            // 提醒用户没有安装微信客户端
            ToastUtils.showShort("没有检测到微信客户端");
            hideProgressDialog();
            webViewUtil.callHandler("wxAuthOk", new result(1).toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.d("HtmlLoader", "onCallBack: data = " + data);
                }
            });
        }
        SharedPreferences.Editor sharedPreferencesEditor = context.getSharedPreferences("wechatActivity", Context.MODE_PRIVATE).edit();
        sharedPreferencesEditor.putInt("wechatType", 2);
        sharedPreferencesEditor.apply();
        // 发送授权登录请求
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "";
        wechatApi.sendReq(req);
        hideProgressDialog();
    }

    /**
     * The close button finishes the activity directly, without going back through web history
     * first.
     */
    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        finish();
    }

    @OnClick(R.id.btn_share)
    public void onShareClick() {
        // Without a helper the tap does nothing. Otherwise goShare is called with an empty payload
        // and the reply is only logged.
        if (webViewUtil != null) {
            webViewUtil.callHandler("goShare", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.d("HtmlLoader", "onCallBack: data = " + data);
                }
            });
        }
    }

    /**
     * Holds the {"code": n} JSON exchanged with the page. toString serializes it back, so a code
     * of 1 yields {"code":1}.
     */
    private class result {

        /**
         * code : 1
         */

        private int code;

        public result(int code) {
            this.code = code;
        }

        @Override
        public java.lang.String toString() {
            return new Gson().toJson(this);
        }
    }

    private class resultString {

        private String text;

        public String getText() {
            return text;
        }
    }

    private class spuResult {
        int spuId;

        public int getSpuId() {
            return spuId;
        }
    }

    private class user {
        boolean has_wechat_info;
        String key;
        String medel_update_time;
        String phone;
        int user_id;

        public void init(boolean has_wechat_info, String key, String medel_update_time, String phone, int user_id) {
            this.has_wechat_info = has_wechat_info;
            this.key = key;
            this.medel_update_time = medel_update_time;
            this.phone = phone;
            this.user_id = user_id;
        }

        @Override
        public String toString() {
            String result = new Gson().toJson(this);
            try {
                result = URLEncoder.encode(result, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return "user=" + result + "&platform=Android";
        }
    }

    /**
     * Gson fills this from the "share" payload by field name, so type, shareWxMiniProgram,
     * shareData and ecData must match the JSON keys exactly.
     */
    private class shareResult {

        private int type;
        private boolean shareWxMiniProgram;
        private ShareResponse shareData;
        private EcData ecData;

        public int getType() {
            return type;
        }

        public boolean isShareWxMiniProgram() {
            return shareWxMiniProgram;
        }

        public EcData getEcData() {
            return ecData;
        }

        public ShareResponse getShareData() {
            return shareData;
        }

        /**
         * Analytics event name and parameters, passed unchanged to the popup through
         * setHtmlLoaderParams.
         */
        private class EcData {
            private String event;
            private String[] params;

            public String getEvent() {
                return event;
            }

            public String[] getParams() {
                return params;
            }
        }
    }
}
