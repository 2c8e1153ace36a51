package com.zennevel.boxvip;

import com.zennevel.fittingroom.domain.order.AuthByPhoneUseCase;
import com.zennevel.fittingroom.domain.order.GetStringAUseCase;

/**
 * Sets one field of ZMPhoneConfirmFragment per call, chosen by the type of the value: the form in which
 * the fitting-room component hands its values over. Each call goes to the matching injector of
 * ZMPhoneConfirmFragment_MembersInjector.
 */
public final class ZMPhoneConfirmFragmentMembersInjector {
  private ZMPhoneConfirmFragmentMembersInjector() {
  }

  public static void injectFields(ZMPhoneConfirmFragment instance, AuthByPhoneUseCase value) {
    ZMPhoneConfirmFragment_MembersInjector.injectAuthByPhoneUseCase(instance, value);
  }

  public static void injectFields(ZMPhoneConfirmFragment instance, GetStringAUseCase value) {
    ZMPhoneConfirmFragment_MembersInjector.injectZMCreditUseCase(instance, value);
  }
}
