/*
 * Sets up a JS-bridge WebView for one activity and drives it until destroy. The constructor runs
 * init, which applies settings, installs the client wrapper, chrome handler and download handler,
 * and then starts loading the url or, when that is empty, the inline html. Navigation passes first
 * to the bridge client, then to urlScheme, and otherwise to default handling; progress, title and
 * file-chooser callbacks go to the progress bar and listener fields, read when each callback
 * fires. The activity and progress bar are held weakly. startHeightPolling grows the view to its
 * content height, and destroy stops that polling and tears the view down.
 */
package com.zennevel.baselibrary.analytics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;

import com.zennevel.fittingroom.AppApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import jsbridge.BridgeHandler;
import jsbridge.BridgeWebView;
import jsbridge.BridgeWebViewClient;
import jsbridge.CallBackFunction;
import jsbridge.DefaultHandler;

public class WebViewHelper{
    /**
     * Greatest content height seen so far, in page units; it is only ever raised, so the view
     * grows but never shrinks.
     */
    public int progressHeight;
    private static final int DEFAULT_TIMEOUT = 10000;
    /**
     * Weak so the helper does not keep a finished activity or its progress bar alive; callbacks
     * check for null and skip their work once either is gone.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<ProgressBar> progressBarRef;
    private AlipayGateway urlScheme;
    private FileChooserListener fileChooserListener;
    private TitleListener titleListener;
    private IdHandleListener idListener;
    /**
     * Passed to urlScheme.startAuth with every URL that urlScheme accepts.
     */
    private String extraKey, extraValue;
    private BridgeWebView webView;
    private ValueCallback<Uri[]> uploadCallback;
    private FinishListener finishListener;
    private String url, htmlData;
    Disposable disposable;

    public WebViewHelper(Activity activity, String url, String htmlData, BridgeWebView webView, ProgressBar progressBar) {
        this.webView = webView;
        this.url = url;
        this.htmlData = htmlData;
        this.activityRef = new WeakReference(activity);
        this.progressBarRef = new WeakReference(progressBar);
        init();
    }

    public void setIdListener(IdHandleListener idListener) {
        this.idListener = idListener;
    }

    public void setExtras(String extraKey, String extraValue) {
        this.extraKey = extraKey;
        this.extraValue = extraValue;
    }

    public void init() {
        // Read once here; every later URL check in the wrapper uses this instance.
        urlScheme = AppApplication.getInstance().getBaseUrlScheme();
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);

        //不显示webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);

        //支持本地存储
        webSettings.setDomStorageEnabled(true);

        webSettings.setBlockNetworkImage(false);
        // The app version and a suffix are appended to the stock agent: version 3.2 gives "<stock
        // agent> meida/3.2haoda_android", with no space before the suffix.
        webSettings.setUserAgentString(webView.getSettings().getUserAgentString() + " meida/" + AppInstallChecker.getVersionName(AppApplication.getContext()) + "haoda_android");
        // Below KitKat images start off and are turned on in onPageFinished, so the text of the
        // first page can show before its images load.
        webSettings.setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? true : false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The constant comes from the platform WebSettings class and lets some insecure
            // content load on secure pages.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setDefaultHandler(new DefaultHandler());
        BridgeWebViewClient bridgeWebViewClient = new BridgeWebViewClient(webView);
        // The bridge client is wrapped rather than installed directly, so bridge URLs are consumed
        // before urlScheme or default loading sees them.
        webView.setWebViewClient(new BridgeWebViewClientWrapper(bridgeWebViewClient));
        webView.setWebChromeClient(new WebChromeHandler());
        // Downloads are handed to whichever app views the URL; nothing happens once the activity
        // is gone, and a failure to start one, such as no app to take it, is ignored.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Activity activity = activityRef.get();
            if (activity != null) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        // An empty or null url loads htmlData with an empty base URL instead.
        if (TextUtils.isEmpty(url)) {
            webView.loadDataWithBaseURL("", htmlData, "text/html", "UTF-8", "");
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Replacing the client removes BridgeWebViewClientWrapper, so bridge messages, urlScheme
     * handling and the late image switch stop unless the new client does them.
     */
    public void setWebViewClient(WebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient);
    }

    /**
     * Replacing this drops WebChromeHandler, so the progress bar, finish listener, titles and file
     * chooser are no longer driven.
     */
    public void setWebChromeClient(WebChromeClient webChromeClient) {
        webView.setWebChromeClient(webChromeClient);
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void setTitleCallback(TitleListener titleListener) {
        setTitleListener(titleListener);
    }

    public void setTitleConsumer(TitleListener titleListener) {
        setTitleListener(titleListener);
    }

    /**
     * Told when the page reports, through its "contentClick" call, a tap on a content item: its
     * index and whether it is a collocation ({"index": 1, "isCollocation": true}).
     */
    public void setOnContentClickListener(OnContentClickListener contentClickListener) {
        // Both fields must be in the payload; a missing one makes get return null and the getAs
        // call throw. The callback function is never called, so the page gets no reply.
        registerHandler("contentClick", (data, function) -> {
            JsonObject json = new JsonParser().parse(data).getAsJsonObject();
            contentClickListener.onContentClick(json.get("index").getAsInt(), json.get("isCollocation").getAsBoolean());
        });
    }

    public boolean goBack() {
        boolean b = false;
        // True only when a history step was taken; after destroy webView is null, so this returns
        // false.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            b = true;
        }
        return b;
    }

    public void destroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (webView != null) {
            // The view is detached from its parent and stopped, with JavaScript off and history
            // cleared, before destroy is called.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
                // The reference is cleared only if destroy returns normally.
                webView = null;
            } catch (Exception e) {

            }
        }
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // Uses the view directly, so after destroy has set it to null this and callHandler throw a
        // NullPointerException.
        webView.registerHandler(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBackFunction) {
        webView.callHandler(handlerName, data, callBackFunction);
    }

    public WebViewHelper setFileChooserListener(FileChooserListener fileChooserListener) {
        this.fileChooserListener = fileChooserListener;

        return this;
    }

    public class BridgeWebViewClientWrapper extends WebViewClient {
        BridgeWebViewClient delegate;

        public BridgeWebViewClientWrapper(BridgeWebViewClient delegate) {
            this.delegate = delegate;
        }

        /**
         * The bridge client gets the URL first; with no activity left every other URL is consumed
         * and nothing loads.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (delegate.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            Activity activity = activityRef.get();
            if (activity == null) {
                return true;
            }
            if (urlScheme.isValid(url)) {
                if (idListener != null) {
                    // idListener hears only of cancelled or pending results, with the pending flag
                    // as its second argument; startAuth runs for every URL that isValid accepts,
                    // whatever the listener is told.
                    if (urlScheme.isCancelled(url) || urlScheme.isPending(url)) {
                        idListener.onIdHandle(urlScheme.getResultCode(url), urlScheme.isPending(url));
                    }
                }
                urlScheme.startAuth(activity, url, extraKey, extraValue);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            delegate.onPageFinished(view, url);
            // Turns images on for pages begun below KitKat; above it the setting is already on and
            // nothing changes.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // Any SSL error aborts that load.
            sslErrorHandler.cancel();
        }
    }

    public class WebChromeHandler extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // Once the bar has been collected nothing happens here, neither super nor the finish
            // listener.
            ProgressBar progressBar = progressBarRef.get();
            if (progressBar != null) {
                progressBar.setProgress(progress);
                if (progress < 100) {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                } else if (progress == 100) {
                    // At 100 the finish listener runs before the bar is hidden.
                    if (finishListener != null) {
                        finishListener.onFinish();
                    }
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(webView, progress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Titles are forwarded only for pages loaded from url, not from inline html.
            if (!TextUtils.isEmpty(url) && titleListener != null) {
                titleListener.onTitleReceived(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Without a listener this returns true, so the WebView treats the request as taken and
            // shows no chooser of its own.
            if (fileChooserListener != null) {
                return fileChooserListener.onShowFileChooser(filePathCallback);
            } else {
                return true;
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // The single-file path of older WebViews, forwarded to onShowFileChooser2.
            super.openFileChooser(uploadMsg, acceptType, capture);
            if (fileChooserListener != null) {
                fileChooserListener.onShowFileChooser2(uploadMsg);
            }
        }


    }

    public interface TitleListener {
        void onTitleReceived(String title);
    }

    public interface OnContentClickListener {
        void onContentClick(int index, boolean isCollocation);
    }


    public interface FileChooserListener {
        boolean onShowFileChooser(ValueCallback<Uri[]> uploadCallbackAboveL);

        void onShowFileChooser2(ValueCallback<Uri> uploadCallbackAboveL);
    }

    public interface IdHandleListener {
        /**
         * result is what urlScheme.getResultCode gave; realIdUpload is true when the URL was
         * pending.
         */
        void onIdHandle(int result, boolean realIdUpload);
    }

    public interface FinishListener {
        void onFinish();
    }

    public void startHeightPolling() {
        //方法一
        registerHandler("height",(arg0,arg1)->{
            Log.i("webviewHeight",arg0);
            if (!TextUtils.isEmpty(arg0)){
                try {
                    Integer integer=Integer.parseInt(arg0);
                    if (integer>progressHeight){
                        progressHeight=integer;
                        // Layout height is content height times scale, so 900 at scale 2.0 gives
                        // 1800 pixels.
                        webView.getLayoutParams().height =(int)(progressHeight*webView.getScale());
                        webView.setLayoutParams(webView.getLayoutParams());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        //方法二
        Observable.interval(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
disposable=d;
            }

            @Override
            public void onNext(@NonNull Object o) {
                pollHeight((Long) o);
            }

            public void pollHeight(@io.reactivex.annotations.NonNull Long aLong) {
                webView.evaluateJavascript("(function() { return document.body.offsetHeight; })()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //此处为 js 返回的结果
                        try {
                            // The script yields the text "null" when there is no value, such as
                            // before a body exists; that case is skipped before parseInt.
                            if (!TextUtils.isEmpty(value) && !"null".equals(value)) {
                                int height = Integer.parseInt(value);
                                if (height > progressHeight) {
                                    progressHeight = height;
                                    webView.getLayoutParams().height = (int) (progressHeight * webView.getScale());
                                    webView.setLayoutParams(webView.getLayoutParams());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
