package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.user.UserStyleUseCase;

/**
 * Sets the injected fields of RecommendTestReportFragment, in the form in which the fitting-room
 * component hands them over.
 */
public final class RecommendTestReportFragment_MembersInjector {
  private RecommendTestReportFragment_MembersInjector() {
  }

  public static void injectAccountUseCase(RecommendTestReportFragment instance, GetAccountUseCase accountUseCase) {
    instance.accountUseCase = accountUseCase;
  }

  public static void injectUserStyleUseCase(RecommendTestReportFragment instance, UserStyleUseCase userStyleUseCase) {
    instance.userStyleUseCase = userStyleUseCase;
  }
}
