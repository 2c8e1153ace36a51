package com.zennevel.base.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;

/**
 * Sets the injected fields of Home2Activity, under the names the fitting-room component uses.
 */
public final class Home2Activity_MembersInjector {
  private Home2Activity_MembersInjector() {
  }

  public static void injectGetCurrentAccount(Home2Activity instance, AccountUseCase2 accountUseCase) {
    instance.accountUseCase = accountUseCase;
  }

  public static void injectInitMedel(Home2Activity instance, BodyMakeUpSaver userRepository) {
    instance.userRepository = userRepository;
  }
}
