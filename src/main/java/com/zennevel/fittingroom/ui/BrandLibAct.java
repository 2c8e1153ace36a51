/*
 * Activity that shows a web page in a BridgeWebView and lets the page open native screens. start
 * passes the base URL in an intent extra. onCreate injects the account use case, looks up the
 * views, then builds nothing more until the current account arrives. When it does, the account
 * fields are appended to the URL as a query and a WebViewHelper loads the page. Once loading
 * finishes, the page receives HTTP headers and analytics params, and two bridge handlers, goBanner
 * and goBrand, turn JSON from the page into native navigation.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zennevel.baselibrary.analytics.WebViewHelper;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.internal.api.ApiClient;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.ui.BrandItems.BrandItemsActivity;
import com.zennevel.fittingroom.ui.lottery.ComplexHtmlLoader;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import jsbridge.BridgeHandler;
import jsbridge.BridgeWebView;
import jsbridge.CallBackFunction;

public class BrandLibAct extends ActivityBase {

    /**
     * Intent extra key for the base page URL, read in onCreate.
     */
    public static String EXTRA_URL = "com.zennevel.fittingroom.ui.EXTRA_URL";

    private static final String sTestUrl = "http://203.0.113.10:8080/h5/web/last/index.html#/singlelink/brandhall";
    private static final String sTestUrlFull = "http://203.0.113.10:8080/h5/web/last/index.html#/singlelink/brandhall?user=%7B%22avatar%22%3A%22https%3A%2F%2Fcdn.example%2Fhead%2Favatar_180x180.png%22,%22create_time%22%3A%222019-03-15%2019%3A10%3A38%22,%22has_wechat_info%22%3Afalse,%22id%22%3A22423,%22is_bind_wechat%22%3Afalse,%22is_default_nick_name%22%3Atrue,%22key%22%3A%22KEY_PLACEHOLDER%22,%22medel_update_time%22%3A%222019-03-15%2019%3A48%3A30%22,%22need_set_nick_name%22%3Afalse,%22new_account%22%3Afalse,%22nick_name%22%3A%22test_user%22,%22phone%22%3A%2200000000000%22,%22user_id%22%3A329721%7D&t=1552889588547&platform=miniprogram&raffleId=";

    /**
     * Launches this activity from the given activity with the URL stored under EXTRA_URL.
     */
    public static void start(Activity context, String url) {
        Intent intent = new Intent(context, BrandLibAct.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    private BridgeWebView mWebView;
    private ImageButton mBack;
    private ImageButton mShare;
    private WebViewHelper mWebViewUtil;
    private ProgressBar mProgressBar;
    @Inject
    AccountUseCase2 mGetCurrentAccount;
    private String mUrl;

    @Override
    protected boolean hideStatusBar() {
        return false;
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_brand";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before mGetCurrentAccount.execute below, or that field would still
        // be null.
        AppApplication.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_lib);

        initViews();
        // start always sets this extra; a launch without it leaves mUrl null, and new
        // StringBuilder(null) throws NullPointerException.
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        // The helper, the finish listener and both bridge handlers are all created in this
        // callback, so the WebView loads nothing until an account has been delivered.
        mGetCurrentAccount.execute(new Consumer<Account>() {
            @Override
            public void accept(Account account) throws Exception {
                StringBuilder sb = new StringBuilder(mUrl);
                ComplexHtmlLoader.user user = new ComplexHtmlLoader.user();
                user.init(account.has_wechat_info, account.key, account.medel_update_time, account.phonenumber, account.id);
                sb.append("#/singlelink/brandhall").append("?").append(user.toString());
                mWebViewUtil = new WebViewHelper(BrandLibAct.this, sb.toString(), null, mWebView, mProgressBar);
                // refParams is copied to a final local so the anonymous listener can use it; this
                // is the same map object, so onFinish serializes its contents as they are when the
                // load finishes.
                final Map params = refParams;
                Log.i("BrandLib", "BrandLibAct params:"+new Gson().toJson(params));
                // Each time the page finishes loading, the headers are pushed first and the
                // analytics params second; both reply callbacks ignore what the page returns.
                mWebViewUtil.setFinishListener(new WebViewHelper.FinishListener() {
                    @Override
                    public void onFinish() {
                        mWebViewUtil.callHandler("setHttpHeader", ApiClient.getHeadersJson(), new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                            }
                        });
                        mWebViewUtil.callHandler("setJsSensorParams", new Gson().toJson(params), new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                            }
                        });
                    }
                });
                // Expects JSON with a string field haodaUrl and passes it as the "uri" extra to
                // NavigatorControllerActivity; if the key is missing, Gson's get returns null and
                // getAsString throws.
                mWebViewUtil.registerHandler("goBanner", new BridgeHandler() {
                    @Override
                    public void handler(String data, CallBackFunction function) {
                        trackEvent("hd_click_brandCarousel");
                        Log.d("BrandLib", "goBanner = " + data);
                        JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                        Intent intent = new Intent(BrandLibAct.this, NavigatorControllerActivity.class);
                        intent.putExtra("uri", jsonObject.get("haodaUrl").getAsString());
                        // The source is set to "brand" before the next screen starts, so the
                        // analytics attribution is in place when that screen opens.
                        getSensors().setSource("brand");
                        startActivity(intent);
                    }
                });
                // Expects JSON with an integer field id, which is passed to
                // BrandItemsActivity.start; neither handler calls function, so the page receives
                // no reply.
                mWebViewUtil.registerHandler("goBrand", new BridgeHandler() {
                    @Override
                    public void handler(String data, CallBackFunction function) {
                        Log.d("BrandLib", "goBrand = " + data);
                        JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                        getSensors().setSource("brand");
                        BrandItemsActivity.start(BrandLibAct.this, jsonObject.get("id").getAsInt());
                    }
                });
            }
        });
    }

    /**
     * Looks up the views from the layout; only the back button gets a listener, and it closes the
     * activity.
     */
    private void initViews() {
        mWebView = (BridgeWebView) findViewById(R.id.webview);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        mBack = (ImageButton) findViewById(R.id.back);
        mShare = (ImageButton) findViewById(R.id.share_button);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
