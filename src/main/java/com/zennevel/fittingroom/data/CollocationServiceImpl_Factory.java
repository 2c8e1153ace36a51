package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.CollocationBulkService;
import com.zennevel.fittingroom.data.internal.CollocationImageBulkService;
import com.zennevel.fittingroom.data.internal.CollocationSkuService;
import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory for CollocationServiceImpl. It holds providers rather than instances, so each
 * dependency is resolved only when get() runs, not when the factory is built.
 */
public final class CollocationServiceImpl_Factory implements Factory<CollocationServiceImpl> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<CollocationSkuService> collocationSkuServiceProvider;

  private final Provider<CollocationImageBulkService> collocationImageBulkServiceProvider;

  private final Provider<CollocationBulkService> collocationBulkServiceProvider;

  private final Provider<CurrentAccountInfo> currentAccountInfoProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<VipDialogManager> vipDialogManagerProvider;

  public CollocationServiceImpl_Factory(
      Provider<WebService> webServiceProvider,
      Provider<CollocationSkuService> collocationSkuServiceProvider,
      Provider<CollocationImageBulkService> collocationImageBulkServiceProvider,
      Provider<CollocationBulkService> collocationBulkServiceProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VipDialogManager> vipDialogManagerProvider) {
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
    assert vipDialogManagerProvider != null;
    this.vipDialogManagerProvider = vipDialogManagerProvider;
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
        eventBusProvider.get(),
        vipDialogManagerProvider.get());
  }

  /**
   * Static entry point for the component. It returns the same kind of factory as the constructor,
   * typed as the Factory interface.
   */
  public static Factory<CollocationServiceImpl> create(
      Provider<WebService> webServiceProvider,
      Provider<CollocationSkuService> collocationSkuServiceProvider,
      Provider<CollocationImageBulkService> collocationImageBulkServiceProvider,
      Provider<CollocationBulkService> collocationBulkServiceProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VipDialogManager> vipDialogManagerProvider) {
    return new CollocationServiceImpl_Factory(
        webServiceProvider,
        collocationSkuServiceProvider,
        collocationImageBulkServiceProvider,
        collocationBulkServiceProvider,
        currentAccountInfoProvider,
        interactorExecutorProvider,
        eventBusProvider,
        vipDialogManagerProvider);
  }

  /** Proxies {@link CollocationServiceImpl#CollocationServiceImpl} */
  public static CollocationServiceImpl newCollocationServiceImpl(
      WebService webService,
      CollocationSkuService collocationSkuService,
      CollocationImageBulkService collocationImageBulkService,
      CollocationBulkService collocationBulkService,
      CurrentAccountInfo currentAccountInfo,
      InteractorExecutor interactorExecutor,
      EventBus eventBus,
      VipDialogManager vipDialogManager) {
    // Builds the service directly from ready instances, with no providers. The argument order
    // follows the constructor, as in get().
    return new CollocationServiceImpl(
        webService,
        collocationSkuService,
        collocationImageBulkService,
        collocationBulkService,
        currentAccountInfo,
        interactorExecutor,
        eventBus,
        vipDialogManager);
  }
}
