/*
 * Sets the package-private orderHistoryViewBinder field of an existing OrderHistoryAdapter. This
 * happens either through injectMembers, with a value from the stored provider, or directly through
 * the static helper that OrderHistoryAdapter_Factory also calls.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryAdapter_MembersInjector implements MembersInjector<OrderHistoryAdapter> {
  private final Provider<OrderHistoryViewBinder> orderHistoryViewBinderProvider;

  public OrderHistoryAdapter_MembersInjector(Provider<OrderHistoryViewBinder> orderHistoryViewBinderProvider) {
    this.orderHistoryViewBinderProvider = orderHistoryViewBinderProvider;
  }

  public static MembersInjector<OrderHistoryAdapter> create(Provider<OrderHistoryViewBinder> orderHistoryViewBinderProvider) {
    return new OrderHistoryAdapter_MembersInjector(orderHistoryViewBinderProvider);
  }

  @Override
  public void injectMembers(OrderHistoryAdapter instance) {
    // The provider is asked on each call, so each injection receives whatever instance the
    // provider returns at that moment.
    injectOrderHistoryViewBinder(instance, orderHistoryViewBinderProvider.get());
  }

  public static void injectOrderHistoryViewBinder(OrderHistoryAdapter instance,
      OrderHistoryViewBinder orderHistoryViewBinder) {
    instance.orderHistoryViewBinder = orderHistoryViewBinder;
  }
}
