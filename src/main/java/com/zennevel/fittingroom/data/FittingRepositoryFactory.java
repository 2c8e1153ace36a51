/*
 * Dagger factory that builds a CollocationServiceImpl from seven Providers, resolving each of them
 * on every get call, so each call yields a new service. create wraps the constructor, and
 * provideRepository builds the service from values already resolved.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.CollocationListLoader;
import com.zennevel.fittingroom.data.internal.CollocationLoader;
import com.zennevel.fittingroom.data.internal.CollocationSkuLoader;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FittingRepositoryFactory implements Factory<CollocationServiceImpl> {
  /**
   * The REST service, passed to the service as its collocation API.
   */
  private final Provider<ApiService> collocationApiProvider;

  private final Provider<CollocationSkuLoader> skuLoaderProvider;

  private final Provider<CollocationListLoader> collocationListLoaderProvider;

  private final Provider<CollocationLoader> collocationLoaderProvider;

  /**
   * Supplies the AccountManager that the service receives as its fifth argument, under the
   * parameter name cache.
   */
  private final Provider<AccountManager> cacheProvider;

  /**
   * Passed through as is; the factory runs no work on this executor itself.
   */
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers; no dependency is created until get.
   */
  public FittingRepositoryFactory(
      Provider<ApiService> collocationApiProvider,
      Provider<CollocationSkuLoader> skuLoaderProvider,
      Provider<CollocationListLoader> collocationListLoaderProvider,
      Provider<CollocationLoader> collocationLoaderProvider,
      Provider<AccountManager> cacheProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<EventBus> eventBusProvider) {  
    this.collocationApiProvider = collocationApiProvider;
    this.skuLoaderProvider = skuLoaderProvider;
    this.collocationListLoaderProvider = collocationListLoaderProvider;
    this.collocationLoaderProvider = collocationLoaderProvider;
    this.cacheProvider = cacheProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CollocationServiceImpl get() {  
    // Argument order follows the CollocationServiceImpl constructor: API service, the three
    // loaders, account manager, background executor, event bus.
    return new CollocationServiceImpl(collocationApiProvider.get(), skuLoaderProvider.get(), collocationListLoaderProvider.get(), collocationLoaderProvider.get(), cacheProvider.get(), backgroundExecutorProvider.get(), eventBusProvider.get());  
  }

  public static FittingRepositoryFactory create(
      Provider<ApiService> collocationApiProvider,
      Provider<CollocationSkuLoader> skuLoaderProvider,
      Provider<CollocationListLoader> collocationListLoaderProvider,
      Provider<CollocationLoader> collocationLoaderProvider,
      Provider<AccountManager> cacheProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<EventBus> eventBusProvider) {  
    return new FittingRepositoryFactory(collocationApiProvider, skuLoaderProvider, collocationListLoaderProvider, collocationLoaderProvider, cacheProvider, backgroundExecutorProvider, eventBusProvider);
  }

  /**
   * Same construction as get, for callers that already hold the seven dependencies.
   */
  public static CollocationServiceImpl provideRepository(
      ApiService collocationApi, 
      CollocationSkuLoader skuLoader, 
      CollocationListLoader collocationListLoader, 
      CollocationLoader collocationLoader, 
      AccountManager cache, 
      BackgroundExecutor backgroundExecutor, 
      EventBus eventBus) {  
    return new CollocationServiceImpl(collocationApi, skuLoader, collocationListLoader, collocationLoader, cache, backgroundExecutor, eventBus);  
  }
}
