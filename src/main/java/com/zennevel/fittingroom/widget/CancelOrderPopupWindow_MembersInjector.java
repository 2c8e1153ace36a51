package com.zennevel.fittingroom.widget;

import com.zennevel.fittingroom.domain.order.EmptyResultQuery;
import com.zennevel.fittingroom.domain.order.OrderActionTask;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Provider names do not match the fields they fill: the EmptyResultQuery goes into
 * cancelOrderRepository and the OrderActionTask into cancelOrderUseCase. The static setters follow
 * the same mapping.
 */
public final class CancelOrderPopupWindow_MembersInjector implements MembersInjector<CancelOrderPopupWindow> {
  private final Provider<EmptyResultQuery> cancelOrderUseCaseProvider;
  private final Provider<OrderActionTask> orderPolicyProvider;

  public CancelOrderPopupWindow_MembersInjector(Provider<EmptyResultQuery> cancelOrderUseCaseProvider, Provider<OrderActionTask> orderPolicyProvider) {
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.orderPolicyProvider = orderPolicyProvider;
  }

  public static MembersInjector<CancelOrderPopupWindow> create(Provider<EmptyResultQuery> cancelOrderUseCaseProvider, Provider<OrderActionTask> orderPolicyProvider) {
    return new CancelOrderPopupWindow_MembersInjector(cancelOrderUseCaseProvider, orderPolicyProvider);
  }

  @Override
  public void injectMembers(CancelOrderPopupWindow instance) {
    instance.cancelOrderRepository = cancelOrderUseCaseProvider.get();
    instance.cancelOrderUseCase = orderPolicyProvider.get();
  }

  public static void setCancelOrderUseCase(CancelOrderPopupWindow instance, EmptyResultQuery cancelOrderUseCase) {
    instance.cancelOrderRepository = cancelOrderUseCase;
  }

  public static void setOrderPolicy(CancelOrderPopupWindow instance, OrderActionTask orderPolicy) {
    instance.cancelOrderUseCase = orderPolicy;
  }
}
