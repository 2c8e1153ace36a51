package com.zennevel.boxvip;

import com.zennevel.fittingroom.domain.order.AliPayInfoQuery;
import com.zennevel.fittingroom.domain.order.AuthByPhoneUseCase;
import com.zennevel.fittingroom.domain.order.PayTask2;
import com.zennevel.fittingroom.domain.order.WechatPayInfoQuery;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;

/**
 * Sets one field of CreditVerifyFragment per call, chosen by the type of the value: the form in which
 * the fitting-room component hands its values over. Each call goes to the matching injector of
 * CreditVerifyFragment_MembersInjector.
 */
public final class CreditVerifyFragmentMembersInjector {
  private CreditVerifyFragmentMembersInjector() {
  }

  public static void injectFields(CreditVerifyFragment instance, UserStatusInteractor value) {
    CreditVerifyFragment_MembersInjector.injectPaymentUseCase(instance, value);
  }

  public static void injectFields(CreditVerifyFragment instance, WechatPayInfoQuery value) {
    CreditVerifyFragment_MembersInjector.injectOrderUseCase(instance, value);
  }

  public static void injectFields(CreditVerifyFragment instance, AliPayInfoQuery value) {
    CreditVerifyFragment_MembersInjector.injectVipUseCase(instance, value);
  }

  public static void injectFields(CreditVerifyFragment instance, AuthByPhoneUseCase value) {
    CreditVerifyFragment_MembersInjector.injectAuthUseCase(instance, value);
  }

  public static void injectFields(CreditVerifyFragment instance, PayTask2 value) {
    CreditVerifyFragment_MembersInjector.injectApi(instance, value);
  }

  public static void injectFields(CreditVerifyFragment instance, AccountUseCase2 value) {
    CreditVerifyFragment_MembersInjector.injectMemberUseCase(instance, value);
  }
}
