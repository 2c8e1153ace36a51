/*
 * Lets Dagger supply ApiClient instances. It holds one provider per constructor argument. get and
 * createInstance each build a new ApiClient from the providers' current values, and newApiClient
 * does the same from values that are already resolved.
 */
package com.zennevel.fittingroom.data.internal.api;

import android.content.Context;

import com.zennevel.fittingroom.data.server.ApiHostConfig;
import com.zennevel.fittingroom.data.server.EnvironmentConfig;
import com.zennevel.fittingroom.data.server.ServerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
  /**
   * Field names differ from the types they carry: appInfoProvider supplies EnvironmentConfig and
   * deviceInfoProvider supplies ApiHostConfig.
   */
  private final Provider<ServerConfig> configProvider;

  private final Provider<EnvironmentConfig> appInfoProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<ApiHostConfig> deviceInfoProvider;

  private final Provider<Context> contextProvider;

  public ApiClientFactory(
      Provider<ServerConfig> configProvider,
      Provider<EnvironmentConfig> appInfoProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ApiHostConfig> deviceInfoProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.appInfoProvider = appInfoProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiClient get() {
    return createInstance();
  }

  /**
   * Calls every provider once, in constructor-parameter order, so each call may receive different
   * dependency instances.
   */
  public ApiClient createInstance() {
    return new ApiClient(
        configProvider.get(),
        appInfoProvider.get(),
        authInterceptorProvider.get(),
        deviceInfoProvider.get(),
        contextProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ApiClientFactory create(
      Provider<ServerConfig> configProvider,
      Provider<EnvironmentConfig> appInfoProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ApiHostConfig> deviceInfoProvider,
      Provider<Context> contextProvider) {
    return new ApiClientFactory(
        configProvider, appInfoProvider, authInterceptorProvider, deviceInfoProvider, contextProvider);
  }

  public static ApiClient newApiClient(
      ServerConfig serverConfig,
      EnvironmentConfig environmentConfig,
      AuthInterceptor authInterceptor,
      ApiHostConfig apiHostConfig,
      Context context) {
    return new ApiClient(serverConfig, environmentConfig, authInterceptor, apiHostConfig, context);
  }
}
