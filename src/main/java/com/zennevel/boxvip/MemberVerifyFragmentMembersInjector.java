package com.zennevel.boxvip;

import com.zennevel.fittingroom.domain.order.GetDepositRefundUseCase;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;

/**
 * Sets one field of MemberVerifyFragment per call, chosen by the type of the value: the form in which
 * the fitting-room component hands its values over. Each call goes to the matching injector of
 * MemberVerifyFragment_MembersInjector.
 */
public final class MemberVerifyFragmentMembersInjector {
  private MemberVerifyFragmentMembersInjector() {
  }

  public static void injectFields(MemberVerifyFragment instance, UserStatusInteractor value) {
    MemberVerifyFragment_MembersInjector.injectPaymentUseCase(instance, value);
  }

  public static void injectFields(MemberVerifyFragment instance, GetDepositRefundUseCase value) {
    MemberVerifyFragment_MembersInjector.injectDepositRefundUseCase(instance, value);
  }
}
