/*
 * Builds HeadImageRepoImpl instances from a web-service provider and a current-account-info
 * provider. get() pulls one value from each provider and passes them to the repository
 * constructor. The static create method is an alternative to calling the constructor.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.web.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadImageRepoImpl_Factory implements Factory<HeadImageRepoImpl> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<CurrentAccountInfo> currentAccountInfoProvider;

  public HeadImageRepoImpl_Factory(
      Provider<WebService> webServiceProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider) {
    // These asserts catch null providers only when assertions are enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert currentAccountInfoProvider != null;
    this.currentAccountInfoProvider = currentAccountInfoProvider;
  }

  @Override
  public HeadImageRepoImpl get() {
    // The @Singleton scope on the repository is not enforced here. Each call builds a new
    // repository, so any sharing must come from how this factory is wrapped.
    return new HeadImageRepoImpl(webServiceProvider.get(), currentAccountInfoProvider.get());
  }

  public static Factory<HeadImageRepoImpl> create(
      Provider<WebService> webServiceProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider) {
    return new HeadImageRepoImpl_Factory(webServiceProvider, currentAccountInfoProvider);
  }
}
