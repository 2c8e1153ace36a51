/*
 * Loads the server base URL plus "/app/deal" into a bridge web view. Three JavaScript handlers are
 * exposed to the page: "login" answers with the current account's key and id as JSON, "track"
 * parses tracking info and forwards it to analytics, and "back" sends a back key event.
 * onViewCreated reads the account and creates the helper, onDestroyView destroys it, and
 * onBackPressed asks it first so web history is walked before leaving. Page titles reported by the
 * helper are written to textTitle.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.DevModeHelper;
import com.zennevel.baselibrary.analytics.WebViewHelper;
import com.zennevel.baselibrary.c.TrackingInfo;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import io.reactivex.Observable;

import javax.inject.Inject;

import jsbridge.BridgeWebView;

public class UserAgreementFragment extends AppBaseFragment {

    @Inject
    AccountUseCase2 getCurrentAccount;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    BridgeWebView webView;
    /**
     * Null before onViewCreated and after onDestroyView, which is why onBackPressed and
     * onDestroyView both check it.
     */
    WebViewHelper webViewUtil;

    public static void start(BaseActivity context) {
        context.startFragment(new Intent(context, UserAgreementFragment.class));
    }


    @Override
    protected int getTitleResId() {
        return R.string.user_agreement;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onDestroyView() {
        // Releasing and nulling the helper here lets a recreated view build a fresh one in
        // onViewCreated.
        if (webViewUtil != null) {
            webViewUtil.destroy();
            webViewUtil = null;
        }
        super.onDestroyView();

    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        // Uses the second component, whose injection fills getCurrentAccount.
        appComponent2.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Account account = getCurrentAccount.executeSync();
        // Observable.just with no scheduler runs the subscriber at subscribe time on the calling
        // thread, so the handlers are registered before onViewCreated returns.
        Observable.just(new DevModeHelper().createDataSource(context).getBaseUrl())
                .subscribe(url -> {
                    if (webViewUtil == null) {
                        webViewUtil = new WebViewHelper(mBaseActivity, url + "/app/deal", null, webView, progressBar);
                    }
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("key", account.getKey());
                    jsonObject.addProperty("user_id", account.getId());
                    // Removes every backslash from the serialized JSON before the page receives
                    // it.
                    final String accountInfo = jsonObject.toString().replace("\\", "");
                    // Every "login" call receives the same string, fixed when the handler was
                    // registered.
                    webViewUtil.registerHandler("login", (data, function) -> {
                        function.onCallBack(accountInfo);
                    });
                    webViewUtil.registerHandler("track", (info, function) -> {
                        Log.i("trackInfo", info);
                        // A new Gson parses each incoming payload into TrackingInfo.
                        TrackingInfo trackingInfo = new Gson().fromJson(info, TrackingInfo.class);
                        AnalyticsUtil.trackAction(trackingInfo);
                    });
                    webViewUtil.registerHandler("back", (data, function) -> {
                        Log.i("back", "back");
                        sendKeyBackEvent();
                    });
                    webViewUtil.setTitleCallback(title -> textTitle.setText(title));
                });
    }

    @Override
    public boolean onBackPressed() {
        if(webViewUtil == null){
            return super.onBackPressed();
        }
        // When goBack returns true, the web view has handled back and the base handling is
        // skipped; otherwise the base class decides.
        return webViewUtil.goBack() || super.onBackPressed();
    }
}
