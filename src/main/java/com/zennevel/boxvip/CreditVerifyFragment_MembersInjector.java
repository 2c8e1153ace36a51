/*
 * Populates the seven injected fields of a CreditVerifyFragment, each from its own Provider passed
 * in at construction. injectMembers first gives the event bus to the base fragment's injector,
 * then calls six static setters in a fixed order. Each setter calls get() on its provider exactly
 * once. The setter names follow their parameters rather than the fields they write. For example,
 * injectPaymentUseCase assigns userStatusUseCase and injectAuthUseCase assigns orderUseCase, so
 * trace a value by the field name in the setter body.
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

public final class CreditVerifyFragment_MembersInjector implements MembersInjector<CreditVerifyFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserStatusInteractor> userStatusUseCaseProvider;

  private final Provider<WechatPayInfoQuery> wechatPayOrderUseCaseProvider;

  private final Provider<AliPayInfoQuery> aliPayOrderUseCaseProvider;

  /**
   * Despite its name, this provider supplies an AuthByPhoneUseCase; it feeds injectAuthUseCase,
   * which stores it in the fragment's orderUseCase field.
   */
  private final Provider<AuthByPhoneUseCase> orderUseCaseProvider;

  /**
   * Supplies the PayTask2 that injectApi stores in payResultUseCase.
   */
  private final Provider<PayTask2> payResultUseCaseProvider;

  private final Provider<AccountUseCase2> userInfoUseCaseProvider;

  /**
   * The constructor only stores the providers; no use case is created until injectMembers calls
   * get().
   */
  public CreditVerifyFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserStatusInteractor> userStatusUseCaseProvider, Provider<WechatPayInfoQuery> wechatPayOrderUseCaseProvider,
      Provider<AliPayInfoQuery> aliPayOrderUseCaseProvider, Provider<AuthByPhoneUseCase> orderUseCaseProvider,
      Provider<PayTask2> payResultUseCaseProvider, Provider<AccountUseCase2> userInfoUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.wechatPayOrderUseCaseProvider = wechatPayOrderUseCaseProvider;
    this.aliPayOrderUseCaseProvider = aliPayOrderUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.payResultUseCaseProvider = payResultUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  /**
   * A static factory taking the same arguments, in the same order, as the constructor; it returns
   * the MembersInjector interface type.
   */
  public static MembersInjector<CreditVerifyFragment> create(
      Provider<EventBus> eventBusProvider, Provider<UserStatusInteractor> userStatusUseCaseProvider,
      Provider<WechatPayInfoQuery> wechatPayOrderUseCaseProvider, Provider<AliPayInfoQuery> aliPayOrderUseCaseProvider,
      Provider<AuthByPhoneUseCase> orderUseCaseProvider, Provider<PayTask2> payResultUseCaseProvider,
      Provider<AccountUseCase2> userInfoUseCaseProvider) {
    return new CreditVerifyFragment_MembersInjector(eventBusProvider, userStatusUseCaseProvider, wechatPayOrderUseCaseProvider, aliPayOrderUseCaseProvider, orderUseCaseProvider, payResultUseCaseProvider, userInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditVerifyFragment instance) {
    // The base fragment's event bus is injected before any CreditVerifyFragment field.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, eventBusProvider.get());
    // The six setters run in sequence; if a provider's get() throws, the fields after it keep
    // whatever value they had before.
    injectPaymentUseCase(instance, userStatusUseCaseProvider.get());
    injectOrderUseCase(instance, wechatPayOrderUseCaseProvider.get());
    injectVipUseCase(instance, aliPayOrderUseCaseProvider.get());
    injectAuthUseCase(instance, orderUseCaseProvider.get());
    injectApi(instance, payResultUseCaseProvider.get());
    injectMemberUseCase(instance, userInfoUseCaseProvider.get());
  }

  /**
   * Assigns userStatusUseCase; the method and parameter names do not match the field.
   */
  public static void injectPaymentUseCase(CreditVerifyFragment instance,
      UserStatusInteractor paymentUseCase) {
    instance.userStatusUseCase = paymentUseCase;
  }

  /**
   * The WechatPayInfoQuery lands in wechatPayOrderUseCase.
   */
  public static void injectOrderUseCase(CreditVerifyFragment instance,
      WechatPayInfoQuery orderUseCase) {
    instance.wechatPayOrderUseCase = orderUseCase;
  }

  /**
   * The AliPayInfoQuery lands in aliPayOrderUseCase.
   */
  public static void injectVipUseCase(CreditVerifyFragment instance,
      AliPayInfoQuery vipUseCase) {
    instance.aliPayOrderUseCase = vipUseCase;
  }

  /**
   * The AuthByPhoneUseCase is written to orderUseCase, not to a field named after auth.
   */
  public static void injectAuthUseCase(CreditVerifyFragment instance,
      AuthByPhoneUseCase authUseCase) {
    instance.orderUseCase = authUseCase;
  }

  public static void injectApi(CreditVerifyFragment instance, PayTask2 api) {
    instance.payResultUseCase = api;
  }

  /**
   * The AccountUseCase2 ends up in userInfoUseCase.
   */
  public static void injectMemberUseCase(CreditVerifyFragment instance,
      AccountUseCase2 memberUseCase) {
    instance.userInfoUseCase = memberUseCase;
  }
}
