/*
 * Signs each outgoing request through RequestSigner.addAuthParams with the current account's
 * access token. It passes null when no account is present, then continues the chain with the
 * signed request.
 */
package com.zennevel.fittingroom.data.internal.api;

import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.util.RequestSigner;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private AccountManager sessionStore;

    @Inject
    AuthInterceptor(AccountManager sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request signedRequest =
                RequestSigner.addAuthParams(
                        chain.request(),
                        sessionStore.getCurrentAccount() == null ? null : sessionStore.getCurrentAccount().accessToken);
        return chain.proceed(signedRequest);
    }
}
