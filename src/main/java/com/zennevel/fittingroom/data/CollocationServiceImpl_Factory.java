/*
 * Dagger factory that builds a CollocationServiceImpl from seven providers: an ApiService, three
 * loaders, an AccountManager, a BackgroundExecutor and an EventBus. The constructor only stores
 * the providers. get() pulls one instance from each provider, in constructor-parameter order, and
 * passes them to a new CollocationServiceImpl. create() wraps a set of providers in a factory,
 * while newCollocationServiceImpl skips providers and takes instances that are already resolved.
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

public final class CollocationServiceImpl_Factory implements Factory<CollocationServiceImpl> {
  private final Provider<ApiService> collocationApiProvider;

  private final Provider<CollocationSkuLoader> skuLoaderProvider;

  private final Provider<CollocationListLoader> collocationListLoaderProvider;

  private final Provider<CollocationLoader> collocationLoaderProvider;

  /**
   * Supplies the AccountManager that becomes the fifth constructor argument of
   * CollocationServiceImpl.
   */
  private final Provider<AccountManager> cacheProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Nothing is resolved here; the providers are consulted only when get() runs.
   */
  public CollocationServiceImpl_Factory(
      Provider<ApiService> collocationApiProvider,
      Provider<CollocationSkuLoader> skuLoaderProvider,
      Provider<CollocationListLoader> collocationListLoaderProvider,
      Provider<CollocationLoader> collocationLoaderProvider,
      Provider<AccountManager> cacheProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<EventBus> eventBusProvider) {
    // These asserts run only when Java assertions are enabled; without them a null provider is
    // stored and fails with a NullPointerException only once get() dereferences it.
    assert collocationApiProvider != null;
    this.collocationApiProvider = collocationApiProvider;
    assert skuLoaderProvider != null;
    this.skuLoaderProvider = skuLoaderProvider;
    assert collocationListLoaderProvider != null;
    this.collocationListLoaderProvider = collocationListLoaderProvider;
    assert collocationLoaderProvider != null;
    this.collocationLoaderProvider = collocationLoaderProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert backgroundExecutorProvider != null;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CollocationServiceImpl get() {
    // Each call builds a new CollocationServiceImpl and calls every provider's get() once, so
    // whether the dependencies are fresh or shared depends on each provider's own scope.
    return new CollocationServiceImpl(
        collocationApiProvider.get(),
        skuLoaderProvider.get(),
        collocationListLoaderProvider.get(),
        collocationLoaderProvider.get(),
        cacheProvider.get(),
        backgroundExecutorProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static entry point for wiring; it does the same as the constructor but returns the result
   * typed as Factory, so callers depend only on that interface.
   */
  public static Factory<CollocationServiceImpl> create(
      Provider<ApiService> collocationApiProvider,
      Provider<CollocationSkuLoader> skuLoaderProvider,
      Provider<CollocationListLoader> collocationListLoaderProvider,
      Provider<CollocationLoader> collocationLoaderProvider,
      Provider<AccountManager> cacheProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<EventBus> eventBusProvider) {
    return new CollocationServiceImpl_Factory(
        collocationApiProvider,
        skuLoaderProvider,
        collocationListLoaderProvider,
        collocationLoaderProvider,
        cacheProvider,
        backgroundExecutorProvider,
        eventBusProvider);
  }

  /** Proxies {@link CollocationServiceImpl#CollocationServiceImpl} */
  public static CollocationServiceImpl newCollocationServiceImpl(
      ApiService collocationApi,
      CollocationSkuLoader skuLoader,
      CollocationListLoader collocationListLoader,
      CollocationLoader collocationLoader,
      AccountManager cache,
      BackgroundExecutor backgroundExecutor,
      EventBus eventBus) {
    // Used when every dependency is already in hand, so no Provider objects are needed and none is
    // consulted.
    return new CollocationServiceImpl(
        collocationApi,
        skuLoader,
        collocationListLoader,
        collocationLoader,
        cache,
        backgroundExecutor,
        eventBus);
  }
}
