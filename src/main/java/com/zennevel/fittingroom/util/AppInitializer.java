package com.zennevel.fittingroom.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * The shop pages that the screens open: goods detail, add to cart, buying, my orders and the cart
 * page, through the trade SDK's pages in {@link AlibabaSdkUtils}; a shop link opens in the browser.
 */
public class AppInitializer {

    public static void openGoodsDetail(Activity activity, String taobaoId) {
        AlibabaSdkUtils.showItemDetailPage(activity, taobaoId);
    }

    public static void addToCart(Activity activity, String taobaoId) {
        AlibabaSdkUtils.add2ShopCart(activity, taobaoId);
    }

    public static void buyOnTaobao(Activity activity, String taobaoId) {
        AlibabaSdkUtils.showItemDetailPage(activity, taobaoId);
    }

    public static void openTaobao(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void openMyOrders(Activity activity) {
        AlibabaSdkUtils.showMyOrders(activity);
    }

    public static void syncWebCookies(Activity activity, WebView webView) {
        AlibabaSdkUtils.showShopCart(activity, webView);
    }
}
