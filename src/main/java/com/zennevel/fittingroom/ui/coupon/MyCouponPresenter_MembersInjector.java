/*
 * Assigns MyCouponPresenter's three injected use-case fields on an existing instance, taking each
 * value from its own provider. injectMembers fetches one value per provider and hands it to the
 * matching static setter. The factory also calls these static setters directly, right after it
 * constructs a presenter. The setters write the package-visible fields directly, which is why this
 * class shares the presenter's package.
 */
package com.zennevel.fittingroom.ui.coupon;

import com.zennevel.fittingroom.domain.order.GetPrePayCouponsUseCase;
import com.zennevel.fittingroom.domain.order.GetCouponUseCase;
import com.zennevel.fittingroom.domain.order.GetCouponListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponPresenter_MembersInjector implements MembersInjector<MyCouponPresenter> {
  private final Provider<GetCouponListUseCase> getCouponsProvider;

  private final Provider<GetCouponUseCase> postSignCodeProvider;

  private final Provider<GetPrePayCouponsUseCase> postBoxForEffectedCouponProvider;

  public MyCouponPresenter_MembersInjector(Provider<GetCouponListUseCase> getCouponsProvider,
      Provider<GetCouponUseCase> postSignCodeProvider,
      Provider<GetPrePayCouponsUseCase> postBoxForEffectedCouponProvider) {
    this.getCouponsProvider = getCouponsProvider;
    this.postSignCodeProvider = postSignCodeProvider;
    this.postBoxForEffectedCouponProvider = postBoxForEffectedCouponProvider;
  }

  public static MembersInjector<MyCouponPresenter> create(
      Provider<GetCouponListUseCase> getCouponsProvider,
      Provider<GetCouponUseCase> postSignCodeProvider,
      Provider<GetPrePayCouponsUseCase> postBoxForEffectedCouponProvider) {
    return new MyCouponPresenter_MembersInjector(getCouponsProvider, postSignCodeProvider, postBoxForEffectedCouponProvider);
  }

  @Override
  public void injectMembers(MyCouponPresenter instance) {
    // Each call asks the provider again, so repeated injections may receive new use-case instances
    // unless the provider is scoped.
    injectGetCoupons(instance, getCouponsProvider.get());
    injectPostSignCode(instance, postSignCodeProvider.get());
    injectPostBoxForEffectedCoupon(instance, postBoxForEffectedCouponProvider.get());
  }

  public static void injectGetCoupons(MyCouponPresenter instance,
      GetCouponListUseCase getCoupons) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.getCoupons = getCoupons;
  }

  public static void injectPostSignCode(MyCouponPresenter instance, GetCouponUseCase postSignCode) {
    instance.postSignCode = postSignCode;
  }

  public static void injectPostBoxForEffectedCoupon(MyCouponPresenter instance,
      GetPrePayCouponsUseCase postBoxForEffectedCoupon) {
    instance.postBoxForEffectedCoupon = postBoxForEffectedCoupon;
  }
}
