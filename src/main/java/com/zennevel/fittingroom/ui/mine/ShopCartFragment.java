/*
 * Shows the shopping cart in a WebView with JavaScript enabled and a title bar titled
 * title_shop_cart. Each time the fragment resumes it syncs web cookies into the WebView, and any
 * exception is reported to CrashReport instead of being thrown. Back presses first step back
 * through the WebView's history before falling through to the base class's handling.
 */
package com.zennevel.fittingroom.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.util.AppInitializer;
import com.tencent.bugly.crashreport.CrashReport;

public class ShopCartFragment extends BaseFragment2 {
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getTitleResId() {
        return R.string.title_shop_cart;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_cart;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view is bound, so webView is set by this point.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void reloadWebView() {
        // webView is null while the view is unbound, so the cookie sync is skipped then.
        if (webView != null) {
            AppInitializer.syncWebCookies(activity, webView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the sync is caught and reported, so onResume itself does not fail
        // because of it.
        try {
            reloadWebView();
        } catch (Exception e) {
            CrashReport.postCatchedException(BuglyException.createWithCause("shopcartfragment nullpoint", e));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Without a bound WebView the press is left unhandled.
        if (webView == null) {
            return false;
        } else if (webView.canGoBack()) {
            webView.goBack();
            // If history remains after goBack, the press is consumed; otherwise the base handler's
            // result is returned as well.
            if (webView.canGoBack()) {
                return true;
            } else {
                return super.onBackPressed();
            }
        } else {
            return super.onBackPressed();
        }
    }
}
