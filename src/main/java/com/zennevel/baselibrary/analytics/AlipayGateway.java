/*
 * Declares the Alipay auth entry point plus checks that classify or code a result string.
 */
package com.zennevel.baselibrary.analytics;

import android.app.Activity;

public interface AlipayGateway {

    void startAuth(Activity activity, String authInfo, String pid, String apiVersion);

    boolean isValid(String result);

    boolean isCancelled(String result);

    boolean isPending(String result);

    int getResultCode(String result);
}
