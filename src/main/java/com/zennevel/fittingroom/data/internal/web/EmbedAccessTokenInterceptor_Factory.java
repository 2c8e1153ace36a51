/*
 * Dagger factory for EmbedAccessTokenInterceptor whose get() builds a new interceptor each time
 * from the provider's CurrentAccountInfo, so nothing is cached here;
 * newEmbedAccessTokenInterceptor constructs one directly from a given object, reaching the
 * package-private constructor.
 */
package com.zennevel.fittingroom.data.internal.web;

import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmbedAccessTokenInterceptor_Factory implements Factory<EmbedAccessTokenInterceptor> {
  private final Provider<CurrentAccountInfo> currentAccountInfoProvider;

  public EmbedAccessTokenInterceptor_Factory(Provider<CurrentAccountInfo> currentAccountInfoProvider) {  
    // This null check only runs when JVM assertions are enabled.
    assert currentAccountInfoProvider != null;
    this.currentAccountInfoProvider = currentAccountInfoProvider;
  }

  @Override
  public EmbedAccessTokenInterceptor get() {  
    return new EmbedAccessTokenInterceptor(currentAccountInfoProvider.get());
  }

  public static Factory<EmbedAccessTokenInterceptor> create(Provider<CurrentAccountInfo> currentAccountInfoProvider) {  
    return new EmbedAccessTokenInterceptor_Factory(currentAccountInfoProvider);
  }
  
  /** Proxies {@link EmbedAccessTokenInterceptor#EmbedAccessTokenInterceptor} */
  public static EmbedAccessTokenInterceptor newEmbedAccessTokenInterceptor(CurrentAccountInfo currentAccountInfo) {  
    return new EmbedAccessTokenInterceptor(currentAccountInfo);
  }
}
