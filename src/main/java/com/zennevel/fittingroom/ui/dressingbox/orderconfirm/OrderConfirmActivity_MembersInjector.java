/*
 * Dagger MembersInjector for OrderConfirmActivity. It holds an EventBus Provider, and each
 * injectMembers call fetches an EventBus and passes it to the base-activity injector, because the
 * only injected field belongs to AppBaseActivity.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderconfirm;

import com.zennevel.fittingroom.ui.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderConfirmActivity_MembersInjector implements MembersInjector<OrderConfirmActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public OrderConfirmActivity_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<OrderConfirmActivity> create(Provider<EventBus> mEventBusProvider) {
    return new OrderConfirmActivity_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    // get() runs on every injection, so whether activities share one EventBus depends on how the
    // provider is scoped.
    AppBaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}
