/*
 * Fills MyCouponFragment's injected fields: the event bus through the base fragment's injector,
 * then the presenter. Each injectMembers call asks both providers again, so what the fragment
 * receives depends on each provider's scoping. injectPresenter writes the field directly, which
 * needs the presenter field to be non-private and in this package.
 */
package com.zennevel.fittingroom.ui.coupon;

import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyCouponFragment_MembersInjector implements MembersInjector<MyCouponFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<MyCouponPresenter> presenterProvider;

  public MyCouponFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider, Provider<MyCouponPresenter> presenterProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCouponFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<MyCouponPresenter> presenterProvider) {
    return new MyCouponFragment_MembersInjector(mEventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyCouponFragment instance) {
    // The base class field is set first, then this class's own presenter.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyCouponFragment instance, MyCouponPresenter presenter) {
    instance.presenter = presenter;
  }
}
