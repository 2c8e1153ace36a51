/*
 * Dagger factory that builds WebServiceClient from four providers. get resolves each dependency
 * from its provider and calls the package-private constructor. create is how a component obtains
 * the factory, and newWebServiceClient lets callers outside the package run the constructor
 * directly. Each get call builds a new client, so any single-instance scoping has to be applied by
 * whatever holds this factory.
 */
package com.zennevel.fittingroom.data.internal.web;

import com.zennevel.fittingroom.common.httpmock.MockerPool;
import com.zennevel.fittingroom.data.config.AppConfig;
import com.zennevel.fittingroom.data.config.WebConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebServiceClient_Factory implements Factory<WebServiceClient> {
  private final Provider<WebConfig> configProvider;

  private final Provider<AppConfig> acProvider;

  private final Provider<EmbedAccessTokenInterceptor> embedAccessTokenInterceptorProvider;

  private final Provider<MockerPool> mockerPoolProvider;

  public WebServiceClient_Factory(
      Provider<WebConfig> configProvider,
      Provider<AppConfig> acProvider,
      Provider<EmbedAccessTokenInterceptor> embedAccessTokenInterceptorProvider,
      Provider<MockerPool> mockerPoolProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored,
    // and the failure only shows when get calls it.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert acProvider != null;
    this.acProvider = acProvider;
    assert embedAccessTokenInterceptorProvider != null;
    this.embedAccessTokenInterceptorProvider = embedAccessTokenInterceptorProvider;
    assert mockerPoolProvider != null;
    this.mockerPoolProvider = mockerPoolProvider;
  }

  @Override
  public WebServiceClient get() {
    // The providers are resolved in parameter order at each call, so a provider that builds new
    // objects yields fresh dependencies for every client.
    return new WebServiceClient(
        configProvider.get(),
        acProvider.get(),
        embedAccessTokenInterceptorProvider.get(),
        mockerPoolProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without resolving any of them yet.
   */
  public static Factory<WebServiceClient> create(
      Provider<WebConfig> configProvider,
      Provider<AppConfig> acProvider,
      Provider<EmbedAccessTokenInterceptor> embedAccessTokenInterceptorProvider,
      Provider<MockerPool> mockerPoolProvider) {
    return new WebServiceClient_Factory(
        configProvider,
        acProvider,
        embedAccessTokenInterceptorProvider,
        mockerPoolProvider);
  }

  /** Proxies {@link WebServiceClient#WebServiceClient(WebConfig, AppConfig, EmbedAccessTokenInterceptor, MockerPool)}. */
  public static WebServiceClient newWebServiceClient(
      WebConfig config,
      AppConfig ac,
      EmbedAccessTokenInterceptor embedAccessTokenInterceptor,
      MockerPool mockerPool) {
    // Goes straight to the constructor with ready-made values, bypassing the providers.
    return new WebServiceClient(config, ac, embedAccessTokenInterceptor, mockerPool);
  }
}
