/*
 * Loads the "url" argument into a bridge web view, with WebViewHelper driving the progress bar and
 * feeding page titles into the title bar. UrlWebViewClient records every URL passed through
 * shouldOverrideUrlLoading. Once a page finishes loading while the recorded URL contains
 * "/api/zmxy/notify", ProgressChromeClient finishes the hosting activity. Before finishing, it
 * posts AuthSuccessEvent on the event bus when the "status" argument is 1.
 */
package com.zennevel.boxvip;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.WebViewHelper;
import com.zennevel.baselibrary.b.AuthSuccessEvent;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import javax.inject.Inject;

import jsbridge.BridgeWebView;

public class BoxWebViewFragment extends AppBaseFragment {

    @Inject
    AccountUseCase2 userInfoUseCase;
    @BindView(com.cashow.gpuimage.R.id.web_view)
    BridgeWebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    WebViewHelper webHelper;
    private String url;
    /**
     * Read from the "status" argument, with a default of 0. Only a value of 1 makes the notify
     * page post AuthSuccessEvent.
     */
    int status;
    /**
     * Progress can report 100 more than once, and these flags keep the event post and the finish
     * to a single run.
     */
    boolean notifyHandled = false;
    boolean depositNotified = false;

    @Override
    protected int getTitleResId() {
        return R.string.zhimaxinyong;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void onDestroyView() {
        if (webHelper != null) {
            webHelper.destroy();
            // Nulled so that onViewCreated builds a fresh helper if the view is created again.
            webHelper = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be present, with "url" holding the first page to load.
        url = getArguments().getString("url");
        status = getArguments().getInt("status", 0);
        if(webHelper == null) {
            webHelper = new WebViewHelper(mBaseActivity, url, null, webView, progressBar);
        }
        webHelper.setTitleListener(s -> textTitle.setText(s));
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setWebViewClient(new UrlWebViewClient());
    }

    class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // url holds the starting address until UrlWebViewClient records a navigation, so this
            // check matches the latest URL seen by that hook.
            if (newProgress >= 100 && !notifyHandled && url.contains("/api/zmxy/notify")) {
                notifyHandled = true;

                if(status == 1 && !depositNotified) {
                    mEventBus.post(new AuthSuccessEvent());
                    depositNotified = true;
                }
                getActivity().finish();
            }
        }
    }

    class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            BoxWebViewFragment.this.url = url;
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public boolean onBackPressed() {
            return super.onBackPressed();
    }
}
