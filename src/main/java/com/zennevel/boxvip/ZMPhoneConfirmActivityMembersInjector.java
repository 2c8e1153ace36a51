package com.zennevel.boxvip;

import com.zennevel.fittingroom.domain.order.GetAliPrePayUseCase;
import com.zennevel.fittingroom.domain.order.GetStringBUseCase;
import com.zennevel.fittingroom.domain.order.PayJsonTask;
import com.zennevel.fittingroom.domain.order.ZmAuthTask;

/**
 * Sets one field of ZMPhoneConfirmActivity per call, chosen by the type of the value: the form in which
 * the fitting-room component hands its values over. Each call goes to the matching injector of
 * ZMPhoneConfirmActivity_MembersInjector.
 */
public final class ZMPhoneConfirmActivityMembersInjector {
  private ZMPhoneConfirmActivityMembersInjector() {
  }

  public static void injectFields(ZMPhoneConfirmActivity instance, GetStringBUseCase value) {
    ZMPhoneConfirmActivity_MembersInjector.injectZmAuthUseCase(instance, value);
  }

  public static void injectFields(ZMPhoneConfirmActivity instance, GetAliPrePayUseCase value) {
    ZMPhoneConfirmActivity_MembersInjector.injectAliPrePayUseCase(instance, value);
  }

  public static void injectFields(ZMPhoneConfirmActivity instance, ZmAuthTask value) {
    ZMPhoneConfirmActivity_MembersInjector.injectZmAuthStatusUseCase(instance, value);
  }

  public static void injectFields(ZMPhoneConfirmActivity instance, PayJsonTask value) {
    ZMPhoneConfirmActivity_MembersInjector.injectZmCreditAuthUseCase(instance, value);
  }
}
