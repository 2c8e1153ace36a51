/*
 * Dagger members injector that fills ten dependency fields of OrderConfirmPresenter from
 * providers. The providers are stored once through create or the constructor. Each injectMembers
 * call then calls get() on every provider and passes the result to a static helper that assigns
 * one field. Whether two injections share an object or get new ones depends on how each binding is
 * scoped, not on this class. The helpers write the fields directly, so those presenter fields must
 * stay visible within this package.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderconfirm;

import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.order.AddressQuery;
import com.zennevel.fittingroom.domain.order.GetVipTicketsTask;
import com.zennevel.fittingroom.domain.order.PayTask2;
import com.zennevel.fittingroom.domain.order.UpdateCartQuantityUseCase;
import com.zennevel.fittingroom.domain.order.AliPayInfoQuery;
import com.zennevel.fittingroom.domain.order.WechatPayInfoQuery;
import com.zennevel.fittingroom.domain.order.VipPayWithLockQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for presenters that are built elsewhere and only
 * need their fields set afterwards.
 */
public final class OrderConfirmPresenter_MembersInjector
    implements MembersInjector<OrderConfirmPresenter> {
  /**
   * Each provider field supplies the object whose type it declares; the field name only matches
   * the presenter field it ends up in, which for some fields differs from the type it holds.
   */
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<UpdateCartQuantityUseCase> postOrderProvider;

  private final Provider<AddressQuery> getDefaultAddressProvider;

  private final Provider<UserStatusInteractor> getUserStatusProvider;

  private final Provider<GetVipTicketsTask> getVIPTicketsProvider;

  private final Provider<WechatPayInfoQuery> postVIPPayByWechatProvider;

  private final Provider<AliPayInfoQuery> postVIPPayByAliProvider;

  private final Provider<VipPayWithLockQuery> postVIPPayWithLockProvider;

  private final Provider<PayTask2> notifyOrderProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  /**
   * Argument order must match the field order used by create; every argument has a distinct type,
   * so the compiler rejects a swapped pair.
   */
  public OrderConfirmPresenter_MembersInjector(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<UpdateCartQuantityUseCase> postOrderProvider,
      Provider<AddressQuery> getDefaultAddressProvider,
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<GetVipTicketsTask> getVIPTicketsProvider,
      Provider<WechatPayInfoQuery> postVIPPayByWechatProvider,
      Provider<AliPayInfoQuery> postVIPPayByAliProvider,
      Provider<VipPayWithLockQuery> postVIPPayWithLockProvider,
      Provider<PayTask2> notifyOrderProvider,
      Provider<AddCollectionUseCase> postCollectionProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postOrderProvider = postOrderProvider;
    this.getDefaultAddressProvider = getDefaultAddressProvider;
    this.getUserStatusProvider = getUserStatusProvider;
    this.getVIPTicketsProvider = getVIPTicketsProvider;
    this.postVIPPayByWechatProvider = postVIPPayByWechatProvider;
    this.postVIPPayByAliProvider = postVIPPayByAliProvider;
    this.postVIPPayWithLockProvider = postVIPPayWithLockProvider;
    this.notifyOrderProvider = notifyOrderProvider;
    this.postCollectionProvider = postCollectionProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<OrderConfirmPresenter> create(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<UpdateCartQuantityUseCase> postOrderProvider,
      Provider<AddressQuery> getDefaultAddressProvider,
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<GetVipTicketsTask> getVIPTicketsProvider,
      Provider<WechatPayInfoQuery> postVIPPayByWechatProvider,
      Provider<AliPayInfoQuery> postVIPPayByAliProvider,
      Provider<VipPayWithLockQuery> postVIPPayWithLockProvider,
      Provider<PayTask2> notifyOrderProvider,
      Provider<AddCollectionUseCase> postCollectionProvider) {
    return new OrderConfirmPresenter_MembersInjector(
        getCurrentAccountProvider,
        postOrderProvider,
        getDefaultAddressProvider,
        getUserStatusProvider,
        getVIPTicketsProvider,
        postVIPPayByWechatProvider,
        postVIPPayByAliProvider,
        postVIPPayWithLockProvider,
        notifyOrderProvider,
        postCollectionProvider);
  }

  /**
   * Assigns fields in a fixed order, calling get() once per provider per call; injecting the same
   * presenter again overwrites every field with newly fetched values, and a null instance fails at
   * the first assignment.
   */
  @Override
  public void injectMembers(OrderConfirmPresenter instance) {
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectPostOrder(instance, postOrderProvider.get());
    injectGetDefaultAddress(instance, getDefaultAddressProvider.get());
    injectGetUserStatus(instance, getUserStatusProvider.get());
    injectGetVIPTickets(instance, getVIPTicketsProvider.get());
    injectPostVIPPayByWechat(instance, postVIPPayByWechatProvider.get());
    injectPostVIPPayByAli(instance, postVIPPayByAliProvider.get());
    injectPostVIPPayWithLock(instance, postVIPPayWithLockProvider.get());
    injectNotifyOrder(instance, notifyOrderProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
  }

  /**
   * The static setters let other generated code set one field with an object it already holds,
   * without going through a provider.
   */
  public static void injectGetCurrentAccount(OrderConfirmPresenter instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectPostOrder(OrderConfirmPresenter instance,
      UpdateCartQuantityUseCase postOrder) {
    instance.postOrder = postOrder;
  }

  public static void injectGetDefaultAddress(OrderConfirmPresenter instance,
      AddressQuery getDefaultAddress) {
    instance.getDefaultAddress = getDefaultAddress;
  }

  public static void injectGetUserStatus(OrderConfirmPresenter instance,
      UserStatusInteractor getUserStatus) {
    instance.getUserStatus = getUserStatus;
  }

  public static void injectGetVIPTickets(OrderConfirmPresenter instance,
      GetVipTicketsTask getVIPTickets) {
    instance.getVIPTickets = getVIPTickets;
  }

  public static void injectPostVIPPayByWechat(OrderConfirmPresenter instance,
      WechatPayInfoQuery postVIPPayByWechat) {
    instance.postVIPPayByWechat = postVIPPayByWechat;
  }

  public static void injectPostVIPPayByAli(OrderConfirmPresenter instance,
      AliPayInfoQuery postVIPPayByAli) {
    instance.postVIPPayByAli = postVIPPayByAli;
  }

  public static void injectPostVIPPayWithLock(OrderConfirmPresenter instance,
      VipPayWithLockQuery postVIPPayWithLock) {
    instance.postVIPPayWithLock = postVIPPayWithLock;
  }

  /**
   * Stores the PayTask2 object in the presenter's notifyOrder field.
   */
  public static void injectNotifyOrder(OrderConfirmPresenter instance, PayTask2 notifyOrder) {
    instance.notifyOrder = notifyOrder;
  }

  public static void injectPostCollection(OrderConfirmPresenter instance,
      AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }
}
