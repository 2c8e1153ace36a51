/*
 * Builds OutfitServiceImpl for Dagger from five Providers: ApiService, a cache directory File,
 * WantuService, AccountManager and an Android Context. No instance is cached; get() asks every
 * provider again, so scoping depends entirely on what those providers return. create() wraps a
 * given set of providers in a new factory, and newOutfitServiceImpl builds the service directly
 * from concrete values.
 */
package com.zennevel.fittingroom.data;

import android.content.Context;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiService;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class OutfitServiceImpl_Factory implements Factory<OutfitServiceImpl> {
  /**
   * The field names follow the constructor's parameter names rather than the types: outfitApi is
   * the ApiService, and appData is the AccountManager.
   */
  private final Provider<ApiService> outfitApiProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<WantuService> wantuServiceProvider;

  private final Provider<AccountManager> appDataProvider;

  private final Provider<Context> contextProvider;

  public OutfitServiceImpl_Factory(
      Provider<ApiService> outfitApiProvider,
      Provider<File> cacheDirProvider,
      Provider<WantuService> wantuServiceProvider,
      Provider<AccountManager> appDataProvider,
      Provider<Context> contextProvider) {
    // These asserts only take effect with JVM assertions enabled; without them a null provider
    // surfaces as a NullPointerException on the first get().
    assert outfitApiProvider != null;
    this.outfitApiProvider = outfitApiProvider;
    assert cacheDirProvider != null;
    this.cacheDirProvider = cacheDirProvider;
    assert wantuServiceProvider != null;
    this.wantuServiceProvider = wantuServiceProvider;
    assert appDataProvider != null;
    this.appDataProvider = appDataProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OutfitServiceImpl get() {
    // All five providers are queried on each call; the argument order must match the constructor:
    // ApiService, File, WantuService, AccountManager, Context.
    return new OutfitServiceImpl(
        outfitApiProvider.get(),
        cacheDirProvider.get(),
        wantuServiceProvider.get(),
        appDataProvider.get(),
        contextProvider.get());
  }

  public static Factory<OutfitServiceImpl> create(
      Provider<ApiService> outfitApiProvider,
      Provider<File> cacheDirProvider,
      Provider<WantuService> wantuServiceProvider,
      Provider<AccountManager> appDataProvider,
      Provider<Context> contextProvider) {
    // Each call returns a separate factory bound to the given providers, so two factories built
    // from the same providers still build separate services.
    return new OutfitServiceImpl_Factory(
        outfitApiProvider,
        cacheDirProvider,
        wantuServiceProvider,
        appDataProvider,
        contextProvider);
  }

  /** Proxies {@link OutfitServiceImpl#OutfitServiceImpl(ApiService, File, WantuService, AccountManager, Context)}. */
  public static OutfitServiceImpl newOutfitServiceImpl(
      ApiService outfitApi,
      File cacheDir,
      WantuService wantuService,
      AccountManager appData,
      Context context) {
    // The arguments go straight to the constructor in its declared order, which must match the
    // five types in the signature above.
    return new OutfitServiceImpl(
        outfitApi,
        cacheDir,
        wantuService,
        appData,
        context);
  }
}
