package com.zennevel.fittingroom.util;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zennevel.baselibrary.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class WebviewUtil {
    private WebView webView;

    private String url;
    private String content;
    /**
     * Held weakly so this helper does not keep them alive; each callback reads them again and does
     * nothing once they have been cleared.
     */
    private WeakReference<BaseActivity> activityWeakReference;
    private WeakReference<ProgressBar> progressBarWeakReference;

    public void setOnSkuHandleListener(OnSkuHandleListener onSkuHandleListener) {
        this.onSkuHandleListener = onSkuHandleListener;
    }

    /**
     * Read when a link fires rather than at setup, so setting it after the constructor has already
     * called init still takes effect.
     */
    private OnSkuHandleListener onSkuHandleListener;

    public WebviewUtil(BaseActivity activity, String url, String content, WebView webView, ProgressBar pbProgress) {
        this.webView = webView;
        this.url = url;
        this.content = content;
        this.activityWeakReference = new WeakReference<>(activity);
        this.progressBarWeakReference = new WeakReference<>(pbProgress);
        init();
    }


    public void init() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);// 能放大缩小按钮
        webSettings.setDisplayZoomControls(false);//不显示放大缩小按钮
        webSettings.setBuiltInZoomControls(true);//支持变大变小
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the link itself; with the activity
                // gone, every link is swallowed this way.
                BaseActivity mBaseActivity = activityWeakReference.get();
                if (mBaseActivity == null) return true;
                if (url.toLowerCase(Locale.getDefault()).startsWith("meida://")) {
                    UrlSchemeUtils.handleUrl(mBaseActivity, url);
                    if (onSkuHandleListener != null && UrlSchemeUtils.isSkuDomain(url)) {
                        int skuId;
                        // A SKU id that does not parse as an int still counts as handled, but the
                        // listener is then not called.
                        try {
                            skuId = UrlSchemeUtils.getSkuId(url);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return true;
                        }
                        onSkuHandleListener.onSkuHandle(skuId);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so the page stops loading instead of
                // proceeding.
                handler.cancel();
                error.getCertificate();
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ProgressBar mProgressBar = progressBarWeakReference.get();
                if (mProgressBar == null) return;
                mProgressBar.setProgress(newProgress);
                // Below 100 the bar is shown only if it was GONE, and at exactly 100 it is hidden;
                // so 40 then 100 shows the bar at 40 and then removes it.
                if (newProgress < 100) {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                } else if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The check uses the URL given to the constructor, so titles from the HTML string
                // loaded when that URL is empty are never forwarded.
                if (!TextUtils.isEmpty(url) && webViewTitleReceivedListener != null) {
                    webViewTitleReceivedListener.onTitleReceived(title);
                }
            }

        });

        // Hand downloads over to an external app
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                BaseActivity mBaseActivity = activityWeakReference.get();
                if (mBaseActivity == null) return;
                // Any exception from starting the viewer, such as no app able to open the link, is
                // swallowed and the download is dropped.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    mBaseActivity.startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        if (TextUtils.isEmpty(url)) {
            webView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
        } else {
            webView.loadUrl(url);
        }

    }

    public void setWebViewTitleReceivedListener(OnWebViewTitleReceivedListener webViewTitleReceivedListener) {
        this.webViewTitleReceivedListener = webViewTitleReceivedListener;
    }

    private OnWebViewTitleReceivedListener webViewTitleReceivedListener;


    public interface OnWebViewTitleReceivedListener {
        void onTitleReceived(String title);
    }

    /**
     * True means it went back a page and the back press is consumed; false means there is no
     * history, so the caller handles it.
     */
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public interface OnSkuHandleListener {
        void onSkuHandle(int skuId);
    }
}
