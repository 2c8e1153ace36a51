/*
 * A Dagger members injector that fills the two injectable fields of a CancelOrderPopupWindow.
 * injectMembers asks each Provider for a value at the moment of injection and assigns it directly
 * into the fields, so those fields must stay visible within this package. create is the factory
 * used to build the injector, and the static setters assign one field on its own.
 */
package com.zennevel.fittingroom.widget;

import com.zennevel.fittingroom.domain.order.EmptyResultQuery;
import com.zennevel.fittingroom.domain.order.OrderActionTask;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The EmptyResultQuery goes into cancelOrderRepository and the OrderActionTask into
 * cancelOrderUseCase. The static setters follow the same mapping.
 */
public final class CancelOrderPopupWindow_MembersInjector implements MembersInjector<CancelOrderPopupWindow> {
  private final Provider<EmptyResultQuery> cancelOrderRepositoryProvider;
  private final Provider<OrderActionTask> cancelOrderUseCaseProvider;

  public CancelOrderPopupWindow_MembersInjector(Provider<EmptyResultQuery> cancelOrderRepositoryProvider, Provider<OrderActionTask> cancelOrderUseCaseProvider) {
    this.cancelOrderRepositoryProvider = cancelOrderRepositoryProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
  }

  public static MembersInjector<CancelOrderPopupWindow> create(Provider<EmptyResultQuery> cancelOrderRepositoryProvider, Provider<OrderActionTask> cancelOrderUseCaseProvider) {
    return new CancelOrderPopupWindow_MembersInjector(cancelOrderRepositoryProvider, cancelOrderUseCaseProvider);
  }

  @Override
  public void injectMembers(CancelOrderPopupWindow instance) {
    // get() is called again on each injectMembers call, so whether two popups share an instance
    // depends on the binding's scope, not on this class.
    instance.cancelOrderRepository = cancelOrderRepositoryProvider.get();
    instance.cancelOrderUseCase = cancelOrderUseCaseProvider.get();
  }

  public static void setCancelOrderRepository(CancelOrderPopupWindow instance, EmptyResultQuery cancelOrderRepository) {
    instance.cancelOrderRepository = cancelOrderRepository;
  }

  public static void setCancelOrderUseCase(CancelOrderPopupWindow instance, OrderActionTask cancelOrderUseCase) {
    instance.cancelOrderUseCase = cancelOrderUseCase;
  }
}
