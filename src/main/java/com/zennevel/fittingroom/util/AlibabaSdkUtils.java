/*
 * Wraps the Alibaba Baichuan trade SDK so screens can open the cart, add-to-cart, item detail and
 * order pages with one static call each. initAlibabaSDK has to run first, and destroyAlibabaSDK
 * releases the SDK afterwards. Each page helper builds a page object and AlibcShowParams, then
 * passes both to AlibcTrade.show with a callback that at most logs the outcome. showShopCart is
 * the one helper that renders into a caller-supplied WebView. There, isAppInstalled decides
 * whether link handling is left to the WebView or done by hand.
 */
package com.zennevel.fittingroom.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcAddCartPage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class AlibabaSdkUtils {
    /**
     * OpenType.Auto lets the SDK pick how the cart opens. The WebViewClient built below only
     * matters for pages that end up inside webView.
     */
    public static void showShopCart(final Activity activity, WebView webView) {
        AlibcMyCartsPage myCartsPage = new AlibcMyCartsPage();
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Auto, true);


        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // isAppInstalled rescans the installed packages on every navigation. When the
                // package is present, WebViewClient's default returns false and the WebView loads
                // the URL itself. Otherwise the URL is loaded into webView by hand and true marks
                // it handled.
                if (isAppInstalled())
                    return super.shouldOverrideUrlLoading(view, url);
                else {
                    webView.loadUrl(url);
                    return true;
                }
            }
        };
        WebChromeClient webChromeClient = new WebChromeClient();
        // Success only logs the TradeResult. On failure the message is logged with a new
        // RuntimeException, so the log line carries a stack trace.
        AlibcTrade.show(activity, webView, webViewClient, webChromeClient, myCartsPage, showParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {
                Logger.v(tradeResult.toString());
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.e("onFailure:" + msg, new RuntimeException("can not open shop cart"));
            }
        });
    }


    /**
     * Logs the URL the page would open, then shows it as an H5 page. Success is ignored and only
     * failures are logged.
     */
    public static void add2ShopCart(Activity activity, String itemId) {
        AlibcAddCartPage addCartPage = new AlibcAddCartPage(itemId);
        Logger.d(addCartPage.genOpenUrl() +
                "addCartPage.genOpenUrl()");
        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
        AlibcTrade.show(activity, addCartPage, showParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {

            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.e("onFailure:" + msg);
            }
        });
    }

    /**
     * Uses the same H5 flow as add2ShopCart, but both outcomes are silently dropped.
     */
    public static void showItemDetailPage(Activity activity, String itemId) {
        AlibcDetailPage detailPage = new AlibcDetailPage(itemId);
        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
        AlibcTrade.show(activity, detailPage,
                showParams, null, null, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(TradeResult tradeResult) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Opens the order list as H5 and ignores the result either way.
     */
    public static void showMyOrders(Activity activity) {
        AlibcMyOrdersPage myOrdersPage = new AlibcMyOrdersPage(0, true);
        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
        AlibcTrade.show(activity, myOrdersPage, showParams, null, null,
                new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(TradeResult tradeResult) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Returns before initialisation finishes, because the SDK reports back through the callback.
     * On success, forced H5 mode is switched off, so pages shown with OpenType.Auto are not pinned
     * to H5.
     */
    public static void initAlibabaSDK(Context context) {
        AlibcTradeSDK.asyncInit(context, new AlibcTradeInitCallback() {

            @Override
            public void onSuccess() {
                AlibcTradeSDK.setForceH5(false);
            }

            @Override
            public void onFailure(int code, String msg) {

                Logger.e("code：" + code + "\n msg:" + msg, new RuntimeException("can not init alibaba sdk"));
            }
        });
    }

    /**
     * Counterpart to initAlibabaSDK. Call it once the page helpers are no longer needed.
     */
    public static void destroyAlibabaSDK() {
        AlibcTradeSDK.destory();
    }

    /**
     * Collects every installed package name from the application's PackageManager and checks for
     * the fixed name. The list is rebuilt on every call, so the cost grows with the number of
     * installed apps. A null list counts as not installed.
     */
    public static boolean isAppInstalled() {
        List<PackageInfo> pinfo = BaseApplicationLike.getInstance().getPackageManager()
                .getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains("com.taobao.taobao");
    }

    /**
     * Its genOpenUrl returns only a fixed sku query fragment instead of the URL the parent page
     * would build.
     */
    public static class SkuAddCartPage extends AlibcAddCartPage {

        public SkuAddCartPage(String itemId) {
            super(itemId);
        }

        @Override
        public String genOpenUrl() {
            return "&skuId=3318087201780";
        }
    }
}
