/*
 * Sets the two use-case fields of ChooseStyleStep2Activity from Dagger providers. The constructor
 * or create keeps both providers; injectMembers takes one instance from each provider per call and
 * hands it to the matching static setter, which writes the activity's field directly.
 */
package com.zennevel.fittingroom.ui.welcome.choosestyle2;

import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;
import com.zennevel.fittingroom.domain.usecase2.GuideStylesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseStyleStep2Activity_MembersInjector implements MembersInjector<ChooseStyleStep2Activity> {
  private final Provider<CustomerUseCase> updateAccountInfoProvider;

  private final Provider<GuideStylesUseCase> getGuideStylesProvider;

  public ChooseStyleStep2Activity_MembersInjector(
      Provider<CustomerUseCase> updateAccountInfoProvider,
      Provider<GuideStylesUseCase> getGuideStylesProvider) {
    this.updateAccountInfoProvider = updateAccountInfoProvider;
    this.getGuideStylesProvider = getGuideStylesProvider;
  }

  public static MembersInjector<ChooseStyleStep2Activity> create(
      Provider<CustomerUseCase> updateAccountInfoProvider,
      Provider<GuideStylesUseCase> getGuideStylesProvider) {
    return new ChooseStyleStep2Activity_MembersInjector(updateAccountInfoProvider, getGuideStylesProvider);
  }

  @Override
  public void injectMembers(ChooseStyleStep2Activity instance) {
    // Sets updateAccountInfo first, then getGuideStyles.
    injectUpdateAccountInfo(instance, updateAccountInfoProvider.get());
    injectGetGuideStyles(instance, getGuideStylesProvider.get());
  }

  public static void injectUpdateAccountInfo(ChooseStyleStep2Activity instance,
      CustomerUseCase updateAccountInfo) {
    // Writes the field from another class, which is why the activity's injected fields cannot be
    // private.
    instance.updateAccountInfo = updateAccountInfo;
  }

  public static void injectGetGuideStyles(ChooseStyleStep2Activity instance,
      GuideStylesUseCase getGuideStyles) {
    instance.getGuideStyles = getGuideStyles;
  }
}
