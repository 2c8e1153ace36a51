/*
 * Lets Dagger supply AuthInterceptor instances from an AccountManager provider. Each get builds a
 * new interceptor, while newAuthInterceptor builds one from an AccountManager the caller already
 * holds.
 */
package com.zennevel.fittingroom.data.internal.api;

import com.zennevel.fittingroom.data.internal.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<AccountManager> sessionProvider;

  public AuthInterceptorFactory(Provider<AccountManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AuthInterceptor get() {
    return createInstance();
  }

  /**
   * Resolves the provider on every call rather than caching the interceptor.
   */
  public AuthInterceptor createInstance() {
    return new AuthInterceptor(sessionProvider.get());
  }

  public static AuthInterceptorFactory create(Provider<AccountManager> sessionProvider) {
    return new AuthInterceptorFactory(sessionProvider);
  }

  public static AuthInterceptor newAuthInterceptor(AccountManager accountManager) {
    return new AuthInterceptor(accountManager);
  }
}
