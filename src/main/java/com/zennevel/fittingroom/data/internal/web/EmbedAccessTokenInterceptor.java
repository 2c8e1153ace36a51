/*
 * Rewrites every outgoing request through HttpRequestUtil to carry the current account's access
 * token, then passes the rebuilt request down the chain.
 */
package com.zennevel.fittingroom.data.internal.web;

import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.util.HttpRequestUtil;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class EmbedAccessTokenInterceptor implements Interceptor {

    private CurrentAccountInfo currentAccountInfo;

    @Inject
    EmbedAccessTokenInterceptor(CurrentAccountInfo currentAccountInfo) {
        this.currentAccountInfo = currentAccountInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When there is no current account, a null token is handed to the helper instead of
        // failing here.
        request = HttpRequestUtil.rebuildWithAccessToken(request,
                currentAccountInfo.getCurrentAccount() == null ? null : currentAccountInfo.getCurrentAccount().accessToken);
        return chain.proceed(request);
    }
}
