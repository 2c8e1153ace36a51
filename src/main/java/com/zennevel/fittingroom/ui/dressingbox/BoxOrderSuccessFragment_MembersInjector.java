/*
 * Injects a BoxOrderSuccessFragment's two dependencies. The event bus is declared in its base
 * fragment and is set through that class's injector. The coupon query is declared in this fragment
 * and is set directly. injectMembers fetches one value from each provider.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BoxOrderSuccessFragment_MembersInjector implements MembersInjector<BoxOrderSuccessFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CouponListQuery> getUserCouponsTouchProvider;

  public BoxOrderSuccessFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<CouponListQuery> getUserCouponsTouchProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getUserCouponsTouchProvider = getUserCouponsTouchProvider;
  }

  public static MembersInjector<BoxOrderSuccessFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<CouponListQuery> getUserCouponsTouchProvider) {
    return new BoxOrderSuccessFragment_MembersInjector(mEventBusProvider, getUserCouponsTouchProvider);
  }

  @Override
  public void injectMembers(BoxOrderSuccessFragment instance) {
    // The base-class field goes through AppBaseFragment_MembersInjector because it is declared
    // there.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetUserCouponsTouch(instance, getUserCouponsTouchProvider.get());
  }

  /**
   * Single assignment, also usable without a provider.
   */
  public static void injectGetUserCouponsTouch(BoxOrderSuccessFragment instance,
      CouponListQuery getUserCouponsTouch) {
    instance.getUserCouponsTouch = getUserCouponsTouch;
  }
}
