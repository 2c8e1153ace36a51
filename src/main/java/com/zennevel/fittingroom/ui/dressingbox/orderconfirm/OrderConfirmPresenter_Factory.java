/*
 * Builds OrderConfirmPresenter instances for dependency injection. It holds one Provider for each
 * injected field of the presenter. get() constructs the presenter and then assigns every field
 * from its provider through OrderConfirmPresenter_MembersInjector, in the same order the fields
 * are declared.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderconfirm;

import com.zennevel.fittingroom.domain.order.AddressQuery;
import com.zennevel.fittingroom.domain.order.AliPayInfoQuery;
import com.zennevel.fittingroom.domain.order.GetVipTicketsTask;
import com.zennevel.fittingroom.domain.order.PayTask2;
import com.zennevel.fittingroom.domain.order.UpdateCartQuantityUseCase;
import com.zennevel.fittingroom.domain.order.VipPayWithLockQuery;
import com.zennevel.fittingroom.domain.order.WechatPayInfoQuery;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmPresenter_Factory implements Factory<OrderConfirmPresenter> {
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
   * The parameter order is fixed and must match the order create passes its arguments, since every
   * parameter is a Provider and the compiler cannot catch a swap between two of them.
   */
  public OrderConfirmPresenter_Factory(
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
   * These assignments run after the constructor, which has already injected from the application
   * components and registered the presenter on the EventBus.
   */
  @Override
  public OrderConfirmPresenter get() {
    OrderConfirmPresenter instance = new OrderConfirmPresenter();
    OrderConfirmPresenter_MembersInjector.injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    OrderConfirmPresenter_MembersInjector.injectPostOrder(instance, postOrderProvider.get());
    OrderConfirmPresenter_MembersInjector.injectGetDefaultAddress(instance, getDefaultAddressProvider.get());
    OrderConfirmPresenter_MembersInjector.injectGetUserStatus(instance, getUserStatusProvider.get());
    OrderConfirmPresenter_MembersInjector.injectGetVIPTickets(instance, getVIPTicketsProvider.get());
    OrderConfirmPresenter_MembersInjector.injectPostVIPPayByWechat(instance, postVIPPayByWechatProvider.get());
    OrderConfirmPresenter_MembersInjector.injectPostVIPPayByAli(instance, postVIPPayByAliProvider.get());
    OrderConfirmPresenter_MembersInjector.injectPostVIPPayWithLock(instance, postVIPPayWithLockProvider.get());
    OrderConfirmPresenter_MembersInjector.injectNotifyOrder(instance, notifyOrderProvider.get());
    OrderConfirmPresenter_MembersInjector.injectPostCollection(instance, postCollectionProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the ten providers in a new factory, passing them through
   * unchanged and in the same order the constructor expects.
   */
  public static OrderConfirmPresenter_Factory create(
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
    return new OrderConfirmPresenter_Factory(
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
   * Calls no provider, but the constructor still performs its own component injection and EventBus
   * registration, so a presenter built here still gets its fields and still receives events.
   */
  public static OrderConfirmPresenter newOrderConfirmPresenter() {
    return new OrderConfirmPresenter();
  }
}
