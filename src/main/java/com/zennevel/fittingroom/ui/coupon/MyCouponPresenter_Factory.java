/*
 * Builds MyCouponPresenter instances for the dependency graph. get creates the presenter with its
 * no-argument constructor, then assigns its three use-case fields, fetching each value from its
 * provider once per get call. create wraps the three providers into a factory.
 * newMyCouponPresenter returns a presenter without these field assignments.
 */
package com.zennevel.fittingroom.ui.coupon;

import com.zennevel.fittingroom.domain.order.GetPrePayCouponsUseCase;
import com.zennevel.fittingroom.domain.order.GetCouponUseCase;
import com.zennevel.fittingroom.domain.order.GetCouponListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponPresenter_Factory implements Factory<MyCouponPresenter> {
  private final Provider<GetCouponListUseCase> getCouponsProvider;

  private final Provider<GetCouponUseCase> postSignCodeProvider;

  private final Provider<GetPrePayCouponsUseCase> postBoxForEffectedCouponProvider;

  public MyCouponPresenter_Factory(Provider<GetCouponListUseCase> getCouponsProvider,
      Provider<GetCouponUseCase> postSignCodeProvider,
      Provider<GetPrePayCouponsUseCase> postBoxForEffectedCouponProvider) {
    this.getCouponsProvider = getCouponsProvider;
    this.postSignCodeProvider = postSignCodeProvider;
    this.postBoxForEffectedCouponProvider = postBoxForEffectedCouponProvider;
  }

  @Override
  public MyCouponPresenter get() {
    MyCouponPresenter instance = new MyCouponPresenter();
    // These assignments run after construction, so values from the providers replace whatever the
    // constructor's own injection put in the fields.
    MyCouponPresenter_MembersInjector.injectGetCoupons(instance, getCouponsProvider.get());
    MyCouponPresenter_MembersInjector.injectPostSignCode(instance, postSignCodeProvider.get());
    MyCouponPresenter_MembersInjector.injectPostBoxForEffectedCoupon(instance, postBoxForEffectedCouponProvider.get());
    return instance;
  }

  public static MyCouponPresenter_Factory create(Provider<GetCouponListUseCase> getCouponsProvider,
      Provider<GetCouponUseCase> postSignCodeProvider,
      Provider<GetPrePayCouponsUseCase> postBoxForEffectedCouponProvider) {
    return new MyCouponPresenter_Factory(getCouponsProvider, postSignCodeProvider, postBoxForEffectedCouponProvider);
  }

  /**
   * Skips the providers, so only the constructor's own injection fills the fields.
   */
  public static MyCouponPresenter newMyCouponPresenter() {
    return new MyCouponPresenter();
  }
}
