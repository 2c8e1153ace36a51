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

/**
 * Dagger-style factory. Every get() call builds a new CollocationServiceImpl, so any sharing of
 * one instance has to come from the component that uses this factory.
 */
public final class FittingRepositoryFactory implements Factory<CollocationServiceImpl> {
  private final Provider<ApiService> fittingApiProvider;

  private final Provider<CollocationSkuLoader> faceApiProvider;

  private final Provider<CollocationListLoader> userCacheProvider;

  private final Provider<CollocationLoader> localStoreProvider;

  private final Provider<AccountManager> dataManagerProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The providers are stored without being resolved. Nothing is fetched until get() runs, so a
   * provider that fails does so at that point, not here.
   */
  public FittingRepositoryFactory(
      Provider<ApiService> fittingApiProvider,
      Provider<CollocationSkuLoader> faceApiProvider,
      Provider<CollocationListLoader> userCacheProvider,
      Provider<CollocationLoader> localStoreProvider,
      Provider<AccountManager> dataManagerProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<EventBus> eventBusProvider) {  
    this.fittingApiProvider = fittingApiProvider;
    this.faceApiProvider = faceApiProvider;
    this.userCacheProvider = userCacheProvider;
    this.localStoreProvider = localStoreProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CollocationServiceImpl get() {  
    // The argument order must match the CollocationServiceImpl constructor: ApiService,
    // CollocationSkuLoader, CollocationListLoader, CollocationLoader, AccountManager,
    // BackgroundExecutor, EventBus. Each call asks every provider again.
    return new CollocationServiceImpl(fittingApiProvider.get(), faceApiProvider.get(), userCacheProvider.get(), localStoreProvider.get(), dataManagerProvider.get(), backgroundExecutorProvider.get(), eventBusProvider.get());  
  }

  public static FittingRepositoryFactory create(
      Provider<ApiService> fittingApiProvider,
      Provider<CollocationSkuLoader> faceApiProvider,
      Provider<CollocationListLoader> userCacheProvider,
      Provider<CollocationLoader> localStoreProvider,
      Provider<AccountManager> dataManagerProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<EventBus> eventBusProvider) {  
    return new FittingRepositoryFactory(fittingApiProvider, faceApiProvider, userCacheProvider, localStoreProvider, dataManagerProvider, backgroundExecutorProvider, eventBusProvider);
  }

  /**
   * Builds the same object without providers, for callers that already hold the instances. Keep
   * its argument order in step with get().
   */
  public static CollocationServiceImpl provideRepository(
      ApiService fittingApi, 
      CollocationSkuLoader faceApi, 
      CollocationListLoader userCache, 
      CollocationLoader localStore, 
      AccountManager dataManager, 
      BackgroundExecutor backgroundExecutor, 
      EventBus eventBus) {  
    return new CollocationServiceImpl(fittingApi, faceApi, userCache, localStore, dataManager, backgroundExecutor, eventBus);  
  }
}
