/*
 * Dagger factory that builds OutfitServiceImpl from five providers. The constructor or create()
 * only stores the providers. Each get() asks every provider for a value, in constructor-parameter
 * order, and returns a new service. newOutfitServiceImpl skips the providers and calls the
 * package-private constructor with values that are already resolved.
 */
package com.zennevel.fittingroom.data;

import android.content.Context;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiService;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class OutfitServiceFactory implements Factory<OutfitServiceImpl> {
  private final Provider<ApiService> outfitApiProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<WantuService> wantuServiceProvider;

  private final Provider<AccountManager> appDataProvider;

  private final Provider<Context> contextProvider;

  public OutfitServiceFactory(
      Provider<ApiService> outfitApiProvider,
      Provider<File> cacheDirProvider,
      Provider<WantuService> wantuServiceProvider,
      Provider<AccountManager> appDataProvider,
      Provider<Context> contextProvider) {  
    this.outfitApiProvider = outfitApiProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.wantuServiceProvider = wantuServiceProvider;
    this.appDataProvider = appDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OutfitServiceImpl get() {  
    // Returns a new instance on every call. Any single-instance behaviour for the @Singleton
    // service has to come from whatever wraps this factory.
    return new OutfitServiceImpl(
        outfitApiProvider.get(), 
        cacheDirProvider.get(), 
        wantuServiceProvider.get(), 
        appDataProvider.get(), 
        contextProvider.get());
  }

  /**
   * Same as the constructor; no provider is asked for a value until get() runs.
   */
  public static OutfitServiceFactory create(
      Provider<ApiService> outfitApiProvider,
      Provider<File> cacheDirProvider,
      Provider<WantuService> wantuServiceProvider,
      Provider<AccountManager> appDataProvider,
      Provider<Context> contextProvider) {  
    return new OutfitServiceFactory(
            outfitApiProvider,
            cacheDirProvider,
            wantuServiceProvider,
            appDataProvider,
            contextProvider);
  }

  /**
   * Public path to the package-private constructor for code in other packages, taking resolved
   * values instead of providers.
   */
  public static OutfitServiceImpl newOutfitServiceImpl(
        ApiService outfitApi,
        File cacheDir,
        WantuService wantuService,
        AccountManager appData,
        Context context) {  
    return new OutfitServiceImpl(
        outfitApi,
        cacheDir,
        wantuService,
        appData,
        context);
  }
}
