/*
 * Builds DataRepository instances for dependency injection: get and provideInstance pull an
 * ApiService and an AccountManager from the stored Providers and construct a new repository on
 * every call. The static newInstance takes both directly, and create only stores the two
 * Providers.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory {
  private final Provider<ApiService> apiProvider;

  private final Provider<AccountManager> cacheProvider;

  public DataRepositoryFactory(
      Provider<ApiService> apiProvider, Provider<AccountManager> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public DataRepository provideInstance() {
    return new DataRepository(apiProvider.get(), cacheProvider.get());
  }

  public static DataRepositoryFactory create(
      Provider<ApiService> apiProvider, Provider<AccountManager> cacheProvider) {
    return new DataRepositoryFactory(apiProvider, cacheProvider);
  }

  public static DataRepository newInstance(ApiService api, AccountManager cache) {
    return new DataRepository(api, cache);
  }
}
