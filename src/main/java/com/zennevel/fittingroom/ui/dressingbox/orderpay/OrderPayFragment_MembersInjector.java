/*
 * Sets the injected fields of OrderPayFragment: the EventBus field declared by the base fragment
 * and the presenter. Each value is taken from its provider on every injectMembers call.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderpay;

import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderPayFragment_MembersInjector implements MembersInjector<OrderPayFragment> {
  private final javax.inject.Provider<EventBus> mEventBusProvider;

  private final Provider<OrderPayPresenter> presenterProvider;

  public OrderPayFragment_MembersInjector(
      javax.inject.Provider<EventBus> mEventBusProvider,
      Provider<OrderPayPresenter> presenterProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPayFragment> create(
      javax.inject.Provider<EventBus> mEventBusProvider,
      Provider<OrderPayPresenter> presenterProvider) {
    return new OrderPayFragment_MembersInjector(mEventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderPayFragment instance) {
    // The base class's field is set first, then this class's own presenter field.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A static method, so the presenter can be assigned on its own. It writes the fragment's
   * package-private field directly, which requires this class to be in the same package.
   */
  public static void injectPresenter(OrderPayFragment instance, OrderPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
