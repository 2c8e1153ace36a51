/*
 * Fills the two injected fields of OrderRefundReasonSuccessFragment: the EventBus declared on
 * AppBaseFragment and the CouponListQuery. Each injectMembers call takes a fresh get() from both
 * providers.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderrefund;

import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderRefundReasonSuccessFragment_MembersInjector
    implements MembersInjector<OrderRefundReasonSuccessFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CouponListQuery> getUserCouponsTouchProvider;

  public OrderRefundReasonSuccessFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<CouponListQuery> getUserCouponsTouchProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getUserCouponsTouchProvider = getUserCouponsTouchProvider;
  }

  public static MembersInjector<OrderRefundReasonSuccessFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<CouponListQuery> getUserCouponsTouchProvider) {
    return new OrderRefundReasonSuccessFragment_MembersInjector(
        mEventBusProvider, getUserCouponsTouchProvider);
  }

  @Override
  public void injectMembers(OrderRefundReasonSuccessFragment instance) {
    // The base-class field is set first through AppBaseFragment's injector, then the fragment's
    // own query field.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetUserCouponsTouch(instance, getUserCouponsTouchProvider.get());
  }

  public static void injectGetUserCouponsTouch(
      OrderRefundReasonSuccessFragment instance, CouponListQuery getUserCouponsTouch) {
    // Direct field assignment, so getUserCouponsTouch must stay non-private and in this package.
    instance.getUserCouponsTouch = getUserCouponsTouch;
  }
}
