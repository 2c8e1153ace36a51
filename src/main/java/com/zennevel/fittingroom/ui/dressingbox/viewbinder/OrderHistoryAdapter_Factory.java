/*
 * Builds an OrderHistoryAdapter for Dagger. It creates the adapter with the no-argument
 * constructor and then sets its view binder field from the stored provider, so the binder is in
 * place before get returns.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryAdapter_Factory implements Factory<OrderHistoryAdapter> {
  private final Provider<OrderHistoryViewBinder> orderHistoryViewBinderProvider;

  public OrderHistoryAdapter_Factory(Provider<OrderHistoryViewBinder> orderHistoryViewBinderProvider) {
    this.orderHistoryViewBinderProvider = orderHistoryViewBinderProvider;
  }

  @Override
  public OrderHistoryAdapter get() {
    OrderHistoryAdapter instance = new OrderHistoryAdapter();
    OrderHistoryAdapter_MembersInjector.injectOrderHistoryViewBinder(instance, orderHistoryViewBinderProvider.get());
    return instance;
  }

  public static OrderHistoryAdapter_Factory create(
      Provider<OrderHistoryViewBinder> orderHistoryViewBinderProvider) {
    return new OrderHistoryAdapter_Factory(orderHistoryViewBinderProvider);
  }

  /**
   * Returns an adapter whose view binder is still null, so it must be injected before it creates
   * or binds rows.
   */
  public static OrderHistoryAdapter newOrderHistoryAdapter() {
    return new OrderHistoryAdapter();
  }
}
