/*
 * Fills LoginPhoneView's verifyCodeUseCase field with a BindPhone value, either from the provider
 * via injectMembers or from a caller via the static injectors.
 */
package com.zennevel.fittingroom.widget;

import com.zennevel.fittingroom.domain.usecase2.BindPhone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhoneViewMembersInjector implements MembersInjector<LoginPhoneView> {
  private final Provider<BindPhone> verifyCodeUseCaseProvider;

  public LoginPhoneViewMembersInjector(Provider<BindPhone> verifyCodeUseCaseProvider) {
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
  }

  public static MembersInjector<LoginPhoneView> create(
      Provider<BindPhone> verifyCodeUseCaseProvider) {
    return new LoginPhoneViewMembersInjector(verifyCodeUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginPhoneView instance) {
    // Calls get() once per injection; whether the value is shared depends on how the provider is
    // bound.
    injectVerifyCodeUseCase(instance, verifyCodeUseCaseProvider.get());
  }

  public static void injectVerifyCodeUseCase(
      LoginPhoneView instance, BindPhone verifyCodeUseCase) {
    // A direct field write, so the field can't be private in LoginPhoneView.
    instance.verifyCodeUseCase = verifyCodeUseCase;
  }

  /**
   * The form in which the fitting-room component hands its value over.
   */
  public static void injectFields(LoginPhoneView instance, BindPhone value) {
    injectVerifyCodeUseCase(instance, value);
  }
}
