/*
 * Supplies OrderAllPayFragment's injected members from two providers. injectMembers first sets the
 * EventBus field through the base fragment's injector and then the coupon query through the static
 * setter below. Each call pulls a fresh value from each provider.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderAllPayFragment_MembersInjector implements MembersInjector<OrderAllPayFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CouponListQuery> getUserCouponsTouchProvider;

  public OrderAllPayFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<CouponListQuery> getUserCouponsTouchProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getUserCouponsTouchProvider = getUserCouponsTouchProvider;
  }

  public static MembersInjector<OrderAllPayFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<CouponListQuery> getUserCouponsTouchProvider) {
    return new OrderAllPayFragment_MembersInjector(mEventBusProvider, getUserCouponsTouchProvider);
  }

  @Override
  public void injectMembers(OrderAllPayFragment instance) {
    // The base class field is set first, then this class's own field.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetUserCouponsTouch(instance, getUserCouponsTouchProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the field cannot be private.
   */
  public static void injectGetUserCouponsTouch(
      OrderAllPayFragment instance, CouponListQuery getUserCouponsTouch) {
    instance.getUserCouponsTouch = getUserCouponsTouch;
  }
}
