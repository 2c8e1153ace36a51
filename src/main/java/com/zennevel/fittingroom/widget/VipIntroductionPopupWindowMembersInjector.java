/*
 * Fills VipIntroductionPopupWindow's accountUseCase field with an AccountUseCase2, either from the
 * provider via injectMembers or from a caller via the static injectors.
 */
package com.zennevel.fittingroom.widget;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipIntroductionPopupWindowMembersInjector implements MembersInjector<VipIntroductionPopupWindow> {
  private final Provider<AccountUseCase2> accountUseCaseProvider;

  public VipIntroductionPopupWindowMembersInjector(Provider<AccountUseCase2> accountUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  public static MembersInjector<VipIntroductionPopupWindow> create(Provider<AccountUseCase2> accountUseCaseProvider) {
    return new VipIntroductionPopupWindowMembersInjector(accountUseCaseProvider);
  }

  @Override
  public void injectMembers(VipIntroductionPopupWindow instance) {
    // Calls get() once per injection; whether the value is shared depends on how the provider is
    // bound.
    injectAccountUseCase(instance, accountUseCaseProvider.get());
  }

  public static void injectAccountUseCase(VipIntroductionPopupWindow instance, AccountUseCase2 accountUseCase) {
    // A direct field write, so the field can't be private in VipIntroductionPopupWindow.
    instance.accountUseCase = accountUseCase;
  }

  /**
   * The form in which the fitting-room component hands its value over.
   */
  public static void injectFields(VipIntroductionPopupWindow instance, AccountUseCase2 value) {
    injectAccountUseCase(instance, value);
  }
}
