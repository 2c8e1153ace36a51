/*
 * Supplies a MyProfileFragmentV2 with eight collaborators under Dagger's MembersInjector contract.
 * The providers are set once at construction and read again on every injectMembers call. That call
 * takes one value from each provider in declaration order and writes it into the fragment through
 * a static setter of the matching name. It calls no other injector, so only the eight fields named
 * in this class are written.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.IntegerQuery;
import com.zennevel.fittingroom.domain.usecase2.SetFlagInteractor;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.order.OrderSetQuery;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileFragmentV2_MembersInjector
    implements MembersInjector<MyProfileFragmentV2> {
  /**
   * The provider field names mirror the fragment fields they fill. The types are all distinct, so
   * each setter accepts exactly one of them.
   */
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<CustomerUseCase2> getAccountInfoProvider;

  private final Provider<SetFlagInteractor> logoutProvider;

  private final Provider<IntegerQuery> getUnreadCountProvider;

  private final Provider<OrderSetQuery> getOrderProvider;

  private final Provider<UserStatusInteractor> getUserStatusProvider;

  /**
   * The BodyMakeUpSaver value lands in the fragment field initMedel; field and setter share that
   * name as written.
   */
  private final Provider<BodyMakeUpSaver> initMedelProvider;

  private final Provider<CouponListQuery> getUserCouponsTouchProvider;

  /**
   * The providers are kept exactly as passed; a null one only surfaces as a NullPointerException
   * when injectMembers calls get() on it.
   */
  public MyProfileFragmentV2_MembersInjector(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<CustomerUseCase2> getAccountInfoProvider,
      Provider<SetFlagInteractor> logoutProvider,
      Provider<IntegerQuery> getUnreadCountProvider,
      Provider<OrderSetQuery> getOrderProvider,
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<CouponListQuery> getUserCouponsTouchProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getAccountInfoProvider = getAccountInfoProvider;
    this.logoutProvider = logoutProvider;
    this.getUnreadCountProvider = getUnreadCountProvider;
    this.getOrderProvider = getOrderProvider;
    this.getUserStatusProvider = getUserStatusProvider;
    this.initMedelProvider = initMedelProvider;
    this.getUserCouponsTouchProvider = getUserCouponsTouchProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same eight providers in the same
   * order.
   */
  public static MembersInjector<MyProfileFragmentV2> create(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<CustomerUseCase2> getAccountInfoProvider,
      Provider<SetFlagInteractor> logoutProvider,
      Provider<IntegerQuery> getUnreadCountProvider,
      Provider<OrderSetQuery> getOrderProvider,
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<CouponListQuery> getUserCouponsTouchProvider) {
    return new MyProfileFragmentV2_MembersInjector(
        getCurrentAccountProvider,
        getAccountInfoProvider,
        logoutProvider,
        getUnreadCountProvider,
        getOrderProvider,
        getUserStatusProvider,
        initMedelProvider,
        getUserCouponsTouchProvider);
  }

  /**
   * Fields are filled top to bottom. If a provider's get() throws, every field above it is already
   * set and every field below it is left untouched.
   */
  @Override
  public void injectMembers(MyProfileFragmentV2 instance) {
    // The current-account and account-info values go in first, ahead of logout and the query
    // collaborators, in the order the providers were declared.
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectGetAccountInfo(instance, getAccountInfoProvider.get());
    injectLogout(instance, logoutProvider.get());
    injectGetUnreadCount(instance, getUnreadCountProvider.get());
    injectGetOrder(instance, getOrderProvider.get());
    injectGetUserStatus(instance, getUserStatusProvider.get());
    injectInitMedel(instance, initMedelProvider.get());
    injectGetUserCouponsTouch(instance, getUserCouponsTouchProvider.get());
  }

  /**
   * Each setter only assigns a package-visible field of the fragment. It needs no injector
   * instance, so a single collaborator can be replaced without running injectMembers.
   */
  public static void injectGetCurrentAccount(
      MyProfileFragmentV2 instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectGetAccountInfo(
      MyProfileFragmentV2 instance, CustomerUseCase2 getAccountInfo) {
    instance.getAccountInfo = getAccountInfo;
  }

  /**
   * Stores the SetFlagInteractor into the fragment's logout field.
   */
  public static void injectLogout(MyProfileFragmentV2 instance, SetFlagInteractor logout) {
    instance.logout = logout;
  }

  public static void injectGetUnreadCount(
      MyProfileFragmentV2 instance, IntegerQuery getUnreadCount) {
    instance.getUnreadCount = getUnreadCount;
  }

  /**
   * Stores the OrderSetQuery, from the package domain.order rather than domain.usecase2, into
   * getOrder.
   */
  public static void injectGetOrder(MyProfileFragmentV2 instance, OrderSetQuery getOrder) {
    instance.getOrder = getOrder;
  }

  public static void injectGetUserStatus(
      MyProfileFragmentV2 instance, UserStatusInteractor getUserStatus) {
    instance.getUserStatus = getUserStatus;
  }

  /**
   * Writes into the fragment field spelled initMedel, matching the provider of the same name.
   */
  public static void injectInitMedel(MyProfileFragmentV2 instance, BodyMakeUpSaver initMedel) {
    instance.initMedel = initMedel;
  }

  /**
   * The CouponListQuery lands in getUserCouponsTouch, the last field filled by injectMembers.
   */
  public static void injectGetUserCouponsTouch(
      MyProfileFragmentV2 instance, CouponListQuery getUserCouponsTouch) {
    instance.getUserCouponsTouch = getUserCouponsTouch;
  }
}
