/*
 * Routes in-app links: when a URL's host is sku, its id query value is parsed as an integer and
 * Navigator opens that SKU's detail screen. Links with any other host are ignored.
 */
package com.zennevel.fittingroom.util;

import android.net.UrlQuerySanitizer;

import com.zennevel.baselibrary.BaseActivity;

import java.net.URI;
import java.net.URISyntaxException;

public class UrlSchemeUtils {

    public static final String WEBVIEW_SCHEME_PREFIX = "meida://";
    public static final String SKU = "sku";
    public static final String SKU_ID = "id";

    public static void handleUrl(BaseActivity mBaseActivity, String url) {
        if(isSkuDomain(url)){
            int skuId;
            try {
                skuId = getSkuId(url);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            Navigator.toCollocationSkuDetail(mBaseActivity, skuId);
        }
    }

    public static boolean isSkuDomain(String url){
        boolean isSkuDomain;
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // An unparsable URL leaves uri null and counts as not a SKU link. A null url instead
        // throws NullPointerException from the URI constructor.
        isSkuDomain = uri==null ? false : SKU.equals(uri.getHost());
        return isSkuDomain;
    }

    public static int getSkuId(String url){
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
        String value = sanitizer.getValue(SKU_ID);
        return Integer.parseInt(value);
    }
}
