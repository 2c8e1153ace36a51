package com.zennevel.boxvip;

import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;

/**
 * Sets one field of VipPaySuccessFragment per call, chosen by the type of the value: the form in which
 * the fitting-room component hands its values over. Each call goes to the matching injector of
 * VipPaySuccessFragment_MembersInjector.
 */
public final class VipPaySuccessFragmentMembersInjector {
  private VipPaySuccessFragmentMembersInjector() {
  }

  public static void injectFields(VipPaySuccessFragment instance, CustomerUseCase2 value) {
    VipPaySuccessFragment_MembersInjector.injectCustomerUseCase(instance, value);
  }

  public static void injectFields(VipPaySuccessFragment instance, UserStatusInteractor value) {
    VipPaySuccessFragment_MembersInjector.injectPaymentUseCase(instance, value);
  }
}
