/*
 * Populates a VipPayFragment's seven injected fields from the providers given at construction.
 * injectMembers sets the event bus through the base fragment's injector, then runs six static
 * setters, each taking one get() result. The provider and setter names match each other but not
 * the fragment fields or types. For example, authUseCaseProvider yields an AuthByPhoneUseCase that
 * is stored in memberInfoUseCase, and memberUseCaseProvider yields the AccountUseCase2 stored in
 * accountUseCase. Use the setter bodies as the mapping when changing a field.
 */
package com.zennevel.boxvip;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.order.AliPayInfoQuery;
import com.zennevel.fittingroom.domain.order.AuthByPhoneUseCase;
import com.zennevel.fittingroom.domain.order.PayTask2;
import com.zennevel.fittingroom.domain.order.WechatPayInfoQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VipPayFragment_MembersInjector implements MembersInjector<VipPayFragment> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Yields a UserStatusInteractor, which injectPaymentUseCase stores in userStatusUseCase.
   */
  private final Provider<UserStatusInteractor> paymentUseCaseProvider;

  /**
   * Yields a WechatPayInfoQuery, stored in wechatOrderUseCase.
   */
  private final Provider<WechatPayInfoQuery> orderUseCaseProvider;

  /**
   * Yields an AliPayInfoQuery, stored in aliOrderUseCase.
   */
  private final Provider<AliPayInfoQuery> vipUseCaseProvider;

  /**
   * Yields an AuthByPhoneUseCase, stored in memberInfoUseCase.
   */
  private final Provider<AuthByPhoneUseCase> authUseCaseProvider;

  /**
   * Yields a PayTask2, stored in payResultUseCase.
   */
  private final Provider<PayTask2> apiProvider;

  private final Provider<AccountUseCase2> memberUseCaseProvider;

  /**
   * Keeps the providers without calling them, so building the injector creates no use case.
   */
  public VipPayFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserStatusInteractor> paymentUseCaseProvider,
      Provider<WechatPayInfoQuery> orderUseCaseProvider,
      Provider<AliPayInfoQuery> vipUseCaseProvider,
      Provider<AuthByPhoneUseCase> authUseCaseProvider, Provider<PayTask2> apiProvider,
      Provider<AccountUseCase2> memberUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.vipUseCaseProvider = vipUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.apiProvider = apiProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
  }

  public static MembersInjector<VipPayFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UserStatusInteractor> paymentUseCaseProvider,
      Provider<WechatPayInfoQuery> orderUseCaseProvider,
      Provider<AliPayInfoQuery> vipUseCaseProvider,
      Provider<AuthByPhoneUseCase> authUseCaseProvider, Provider<PayTask2> apiProvider,
      Provider<AccountUseCase2> memberUseCaseProvider) {
    return new VipPayFragment_MembersInjector(eventBusProvider, paymentUseCaseProvider, orderUseCaseProvider, vipUseCaseProvider, authUseCaseProvider, apiProvider, memberUseCaseProvider);
  }

  @Override
  public void injectMembers(VipPayFragment instance) {
    // The base-class event bus is set before the six fragment fields.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, eventBusProvider.get());
    // The setters run in declaration order; an exception from any get() leaves the remaining
    // fields unset.
    injectPaymentUseCase(instance, paymentUseCaseProvider.get());
    injectOrderUseCase(instance, orderUseCaseProvider.get());
    injectVipUseCase(instance, vipUseCaseProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectApi(instance, apiProvider.get());
    injectMemberUseCase(instance, memberUseCaseProvider.get());
  }

  public static void injectPaymentUseCase(VipPayFragment instance,
      UserStatusInteractor paymentUseCase) {
    instance.userStatusUseCase = paymentUseCase;
  }

  public static void injectOrderUseCase(VipPayFragment instance, WechatPayInfoQuery orderUseCase) {
    instance.wechatOrderUseCase = orderUseCase;
  }

  public static void injectVipUseCase(VipPayFragment instance, AliPayInfoQuery vipUseCase) {
    instance.aliOrderUseCase = vipUseCase;
  }

  /**
   * The auth-by-phone use case is stored under memberInfoUseCase.
   */
  public static void injectAuthUseCase(VipPayFragment instance, AuthByPhoneUseCase authUseCase) {
    instance.memberInfoUseCase = authUseCase;
  }

  public static void injectApi(VipPayFragment instance, PayTask2 api) {
    instance.payResultUseCase = api;
  }

  public static void injectMemberUseCase(VipPayFragment instance,
      AccountUseCase2 memberUseCase) {
    // The AccountUseCase2 is stored in accountUseCase.
    instance.accountUseCase = memberUseCase;
  }
}
