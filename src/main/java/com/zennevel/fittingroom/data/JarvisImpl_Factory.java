/*
 * Dagger factory that builds JarvisImpl from providers of its two dependencies. Each get() asks
 * both providers again and constructs a new instance, while newJarvisImpl builds one straight from
 * arguments without any providers.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.web.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JarvisImpl_Factory implements Factory<JarvisImpl> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<CurrentAccountInfo> currentAccountInfoProvider;

  public JarvisImpl_Factory(
      Provider<WebService> webServiceProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is first
    // noticed at get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert currentAccountInfoProvider != null;
    this.currentAccountInfoProvider = currentAccountInfoProvider;
  }

  @Override
  public JarvisImpl get() {
    return new JarvisImpl(webServiceProvider.get(), currentAccountInfoProvider.get());
  }

  public static Factory<JarvisImpl> create(
      Provider<WebService> webServiceProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider) {
    return new JarvisImpl_Factory(webServiceProvider, currentAccountInfoProvider);
  }

  /** Proxies {@link JarvisImpl#JarvisImpl} */
  public static JarvisImpl newJarvisImpl(
      WebService webService, CurrentAccountInfo currentAccountInfo) {
    return new JarvisImpl(webService, currentAccountInfo);
  }
}
