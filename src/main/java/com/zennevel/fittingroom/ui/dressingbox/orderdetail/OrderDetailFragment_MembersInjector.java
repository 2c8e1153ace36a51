/*
 * Fills an OrderDetailFragment's injected fields from two providers: the event bus goes in through
 * the shared AppBaseFragment injector, and the presenter through this class's own static setter.
 * Each injectMembers call asks both providers for a value, so whether a fragment gets a fresh
 * presenter depends on how that provider is scoped.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderdetail;

import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<OrderDetailPresenter> mPresenterProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider, Provider<OrderDetailPresenter> mPresenterProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<OrderDetailPresenter> mPresenterProvider) {
    return new OrderDetailFragment_MembersInjector(mEventBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    // Runs after the base-class field is set, so both fields are filled by the time injectMembers
    // returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      OrderDetailFragment instance, OrderDetailPresenter mPresenter) {
    // Writes the package-visible field directly, which is why this injector must sit in the
    // fragment's package.
    instance.mPresenter = mPresenter;
  }
}
