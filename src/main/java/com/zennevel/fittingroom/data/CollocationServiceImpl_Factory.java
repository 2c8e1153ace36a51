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
 * Dagger factory for CollocationServiceImpl. It holds providers rather than instances, so each
 * dependency is resolved only when get() runs, not when the factory is built.
 */
public final class CollocationServiceImpl_Factory implements Factory<CollocationServiceImpl> {
  private final Provider<ApiService> webServiceProvider;

  private final Provider<CollocationSkuLoader> collocationSkuServiceProvider;

  private final Provider<CollocationListLoader> collocationImageBulkServiceProvider;

  private final Provider<CollocationLoader> collocationBulkServiceProvider;

  private final Provider<AccountManager> currentAccountInfoProvider;

  private final Provider<BackgroundExecutor> interactorExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  public CollocationServiceImpl_Factory(
      Provider<ApiService> webServiceProvider,
      Provider<CollocationSkuLoader> collocationSkuServiceProvider,
      Provider<CollocationListLoader> collocationImageBulkServiceProvider,
      Provider<CollocationLoader> collocationBulkServiceProvider,
      Provider<AccountManager> currentAccountInfoProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<EventBus> eventBusProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // goes unnoticed until get() dereferences it.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert collocationSkuServiceProvider != null;
    this.collocationSkuServiceProvider = collocationSkuServiceProvider;
    assert collocationImageBulkServiceProvider != null;
    this.collocationImageBulkServiceProvider = collocationImageBulkServiceProvider;
    assert collocationBulkServiceProvider != null;
    this.collocationBulkServiceProvider = collocationBulkServiceProvider;
    assert currentAccountInfoProvider != null;
    this.currentAccountInfoProvider = currentAccountInfoProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CollocationServiceImpl get() {
    // Every call builds a new CollocationServiceImpl and asks each provider again. Whether the
    // dependencies are shared depends on how each provider is scoped. The argument order must
    // match the constructor's parameter order exactly, since several parameters could be confused
    // if reordered.
    return new CollocationServiceImpl(
        webServiceProvider.get(),
        collocationSkuServiceProvider.get(),
        collocationImageBulkServiceProvider.get(),
        collocationBulkServiceProvider.get(),
        currentAccountInfoProvider.get(),
        interactorExecutorProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static entry point for the component. It returns the same kind of factory as the constructor,
   * typed as the Factory interface.
   */
  public static Factory<CollocationServiceImpl> create(
      Provider<ApiService> webServiceProvider,
      Provider<CollocationSkuLoader> collocationSkuServiceProvider,
      Provider<CollocationListLoader> collocationImageBulkServiceProvider,
      Provider<CollocationLoader> collocationBulkServiceProvider,
      Provider<AccountManager> currentAccountInfoProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<EventBus> eventBusProvider) {
    return new CollocationServiceImpl_Factory(
        webServiceProvider,
        collocationSkuServiceProvider,
        collocationImageBulkServiceProvider,
        collocationBulkServiceProvider,
        currentAccountInfoProvider,
        interactorExecutorProvider,
        eventBusProvider);
  }

  /** Proxies {@link CollocationServiceImpl#CollocationServiceImpl} */
  public static CollocationServiceImpl newCollocationServiceImpl(
      ApiService webService,
      CollocationSkuLoader collocationSkuService,
      CollocationListLoader collocationImageBulkService,
      CollocationLoader collocationBulkService,
      AccountManager currentAccountInfo,
      BackgroundExecutor interactorExecutor,
      EventBus eventBus) {
    // Builds the service directly from ready instances, with no providers. The argument order
    // follows the constructor, as in get().
    return new CollocationServiceImpl(
        webService,
        collocationSkuService,
        collocationImageBulkService,
        collocationBulkService,
        currentAccountInfo,
        interactorExecutor,
        eventBus);
  }
}
