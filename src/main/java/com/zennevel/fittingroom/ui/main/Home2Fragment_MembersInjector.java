/*
 * Fills Home2Fragment's package-private @Inject fields from Dagger providers, one static setter
 * per field. injectMembers pulls each dependency through its provider's get(). One CouponListQuery
 * provider feeds both coupon-list fields with two separate get() calls, so whether the fields
 * share an object depends on how that binding is scoped. The static setters let other generated
 * code inject a single field.
 */
package com.zennevel.fittingroom.ui.main;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.feed.FetchStringList;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.domain.usecase2.FetchCouponSet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Home2Fragment_MembersInjector implements MembersInjector<Home2Fragment> {
    private final Provider<FetchStringList> getAllAppCategoryProvider;
    private final Provider<AccountUseCase2> getCurrentAccountProvider;
    private final Provider<CollocationApi> collocationServiceProvider;
    /**
     * This provider serves both getUserCouponsTouch and getUserCouponsTouch2.
     */
    private final Provider<CouponListQuery> getUserCouponsTouchAndGetUserCouponsTouch2Provider;
    private final Provider<FetchCouponSet> postUserCouponsReceiveProvider;

    public Home2Fragment_MembersInjector(Provider<FetchStringList> getAllAppCategoryProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<CollocationApi> collocationServiceProvider, Provider<CouponListQuery> getUserCouponsTouchAndGetUserCouponsTouch2Provider, Provider<FetchCouponSet> postUserCouponsReceiveProvider) {
        this.getAllAppCategoryProvider = getAllAppCategoryProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
        this.collocationServiceProvider = collocationServiceProvider;
        this.getUserCouponsTouchAndGetUserCouponsTouch2Provider = getUserCouponsTouchAndGetUserCouponsTouch2Provider;
        this.postUserCouponsReceiveProvider = postUserCouponsReceiveProvider;
    }

    /**
     * Static factory that passes the five providers straight to the constructor.
     */
    public static MembersInjector<Home2Fragment> create(Provider<FetchStringList> getAllAppCategoryProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<CollocationApi> collocationServiceProvider, Provider<CouponListQuery> getUserCouponsTouchAndGetUserCouponsTouch2Provider, Provider<FetchCouponSet> postUserCouponsReceiveProvider) {
        return new Home2Fragment_MembersInjector(getAllAppCategoryProvider, getCurrentAccountProvider, collocationServiceProvider, getUserCouponsTouchAndGetUserCouponsTouch2Provider, postUserCouponsReceiveProvider);
    }

    @Override
    public void injectMembers(Home2Fragment instance) {
        injectGetAllAppCategory(instance, getAllAppCategoryProvider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
        injectCollocationService(instance, collocationServiceProvider.get());
        // get() is called separately for each coupon field. Home2Fragment changes status and
        // category only through getUserCouponsTouch2, so a shared instance would carry those
        // settings into getUserCouponsTouch as well.
        injectGetUserCouponsTouch(instance, getUserCouponsTouchAndGetUserCouponsTouch2Provider.get());
        injectGetUserCouponsTouch2(instance, getUserCouponsTouchAndGetUserCouponsTouch2Provider.get());
        injectPostUserCouponsReceive(instance, postUserCouponsReceiveProvider.get());
    }

    /**
     * Assigns the field directly, which relies on this class sharing Home2Fragment's package and
     * the field not being private.
     */
    public static void injectGetAllAppCategory(Home2Fragment instance, FetchStringList getAllAppCategory) {
        instance.getAllAppCategory = getAllAppCategory;
    }

    public static void injectGetCurrentAccount(Home2Fragment instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }

    public static void injectCollocationService(Home2Fragment instance, CollocationApi collocationService) {
        instance.collocationService = collocationService;
    }

    public static void injectGetUserCouponsTouch(Home2Fragment instance, CouponListQuery getUserCouponsTouch) {
        instance.getUserCouponsTouch = getUserCouponsTouch;
    }

    public static void injectGetUserCouponsTouch2(Home2Fragment instance, CouponListQuery getUserCouponsTouch2) {
        instance.getUserCouponsTouch2 = getUserCouponsTouch2;
    }

    public static void injectPostUserCouponsReceive(Home2Fragment instance, FetchCouponSet postUserCouponsReceive) {
        instance.postUserCouponsReceive = postUserCouponsReceive;
    }
}
