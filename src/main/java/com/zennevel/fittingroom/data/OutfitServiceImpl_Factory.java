package com.zennevel.fittingroom.data;

import android.content.Context;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiService;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new OutfitServiceImpl on every get(), with no caching or scoping of
 * its own.
 */
public final class OutfitServiceImpl_Factory implements Factory<OutfitServiceImpl> {
  private final Provider<ApiService> webServiceProvider;

  private final Provider<File> baseFileProvider;

  private final Provider<WantuService> wantuServiceProvider;

  private final Provider<AccountManager> currentAccountInfoProvider;

  private final Provider<Context> vipDialogManagerProvider;

  public OutfitServiceImpl_Factory(
      Provider<ApiService> webServiceProvider,
      Provider<File> baseFileProvider,
      Provider<WantuService> wantuServiceProvider,
      Provider<AccountManager> currentAccountInfoProvider,
      Provider<Context> vipDialogManagerProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails at get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert baseFileProvider != null;
    this.baseFileProvider = baseFileProvider;
    assert wantuServiceProvider != null;
    this.wantuServiceProvider = wantuServiceProvider;
    assert currentAccountInfoProvider != null;
    this.currentAccountInfoProvider = currentAccountInfoProvider;
    assert vipDialogManagerProvider != null;
    this.vipDialogManagerProvider = vipDialogManagerProvider;
  }

  @Override
  public OutfitServiceImpl get() {
    // All five providers are queried on each call; the argument order must match the constructor:
    // ApiService, File, WantuService, AccountManager, Context.
    return new OutfitServiceImpl(
        webServiceProvider.get(),
        baseFileProvider.get(),
        wantuServiceProvider.get(),
        currentAccountInfoProvider.get(),
        vipDialogManagerProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given providers.
   */
  public static Factory<OutfitServiceImpl> create(
      Provider<ApiService> webServiceProvider,
      Provider<File> baseFileProvider,
      Provider<WantuService> wantuServiceProvider,
      Provider<AccountManager> currentAccountInfoProvider,
      Provider<Context> vipDialogManagerProvider) {
    return new OutfitServiceImpl_Factory(
        webServiceProvider,
        baseFileProvider,
        wantuServiceProvider,
        currentAccountInfoProvider,
        vipDialogManagerProvider);
  }

  /** Proxies {@link OutfitServiceImpl#OutfitServiceImpl(ApiService, File, WantuService, AccountManager, Context)}. */
  public static OutfitServiceImpl newOutfitServiceImpl(
      ApiService webService,
      File baseFile,
      WantuService wantuService,
      AccountManager currentAccountInfo,
      Context vipDialogManager) {
    // Builds directly from supplied instances and skips the providers and their checks.
    return new OutfitServiceImpl(
        webService,
        baseFile,
        wantuService,
        currentAccountInfo,
        vipDialogManager);
  }
}
