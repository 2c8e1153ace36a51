/*
 * Dagger members injector for NameWelcomeActivity that stores one provider for each of the three
 * injected fields. injectMembers takes an instance from each provider and assigns it directly to
 * the activity's package-private fields. The order is fixed: initMedel, then fetchWelcomeBanners,
 * then getCurrentAccount. The static inject methods each set a single field and can be used on
 * their own. versionChecker and the view fields are not set here.
 */
package com.zennevel.fittingroom.ui.welcome;

import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.usecase2.WelcomeBannersUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameWelcomeActivity_MembersInjector implements MembersInjector<NameWelcomeActivity> {
  private final Provider<BodyMakeUpSaver> initMedelProvider;

  private final Provider<WelcomeBannersUseCase> fetchWelcomeBannersProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public NameWelcomeActivity_MembersInjector(
      Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<WelcomeBannersUseCase> fetchWelcomeBannersProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.initMedelProvider = initMedelProvider;
    this.fetchWelcomeBannersProvider = fetchWelcomeBannersProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<NameWelcomeActivity> create(
      Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<WelcomeBannersUseCase> fetchWelcomeBannersProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new NameWelcomeActivity_MembersInjector(
        initMedelProvider, fetchWelcomeBannersProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(NameWelcomeActivity instance) {
    // Provider.get runs once per field on every injection; which object it returns depends on the
    // provider's binding.
    injectInitMedel(instance, initMedelProvider.get());
    injectFetchWelcomeBanners(instance, fetchWelcomeBannersProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectInitMedel(
      NameWelcomeActivity instance, BodyMakeUpSaver initMedel) {
    instance.initMedel = initMedel;
  }

  public static void injectFetchWelcomeBanners(
      NameWelcomeActivity instance, WelcomeBannersUseCase fetchWelcomeBanners) {
    instance.fetchWelcomeBanners = fetchWelcomeBanners;
  }

  public static void injectGetCurrentAccount(
      NameWelcomeActivity instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
