/*
 * Builds OtherService for Dagger. It holds one Provider for each constructor dependency and
 * queries all four on every get(), so each call yields a new OtherService.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class OtherService_Factory implements Factory<OtherService> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<File> baseFileProvider;

  private final Provider<CurrentAccountInfo> currentAccountInfoProvider;

  private final Provider<PostInteractionThread> postProvider;

  public OtherService_Factory(
      Provider<WebService> webServiceProvider,
      Provider<File> baseFileProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider,
      Provider<PostInteractionThread> postProvider) {
    // These null checks only run when JVM assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert baseFileProvider != null;
    this.baseFileProvider = baseFileProvider;
    assert currentAccountInfoProvider != null;
    this.currentAccountInfoProvider = currentAccountInfoProvider;
    assert postProvider != null;
    this.postProvider = postProvider;
  }

  @Override
  public OtherService get() {
    // The arguments follow the constructor's order (WebService, File, CurrentAccountInfo,
    // PostInteractionThread), which differs from nothing but must stay aligned if the constructor
    // changes.
    return new OtherService(
        webServiceProvider.get(),
        baseFileProvider.get(),
        currentAccountInfoProvider.get(),
        postProvider.get());
  }

  public static Factory<OtherService> create(
      Provider<WebService> webServiceProvider,
      Provider<File> baseFileProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider,
      Provider<PostInteractionThread> postProvider) {
    // Unlike MemCacheStore_Factory, each create() call allocates a new factory, because it has to
    // hold the given providers.
    return new OtherService_Factory(
        webServiceProvider,
        baseFileProvider,
        currentAccountInfoProvider,
        postProvider);
  }

  /** Proxies {@link OtherService#OtherService(WebService, File, CurrentAccountInfo, PostInteractionThread)}. */
  public static OtherService newOtherService(
      WebService webService,
      File baseFile,
      CurrentAccountInfo currentAccountInfo,
      PostInteractionThread post) {
    // Callers that already hold the dependencies use this to build the service directly, with no
    // provider lookups.
    return new OtherService(
        webService,
        baseFile,
        currentAccountInfo,
        post);
  }
}
