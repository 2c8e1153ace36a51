/*
 * Fills SettingFragment's @Inject fields from Dagger providers, calling each provider's get() once
 * per injectMembers call. The event bus field is set through AppBaseFragment's injector. The five
 * use-case fields are set through static setters here that assign the fields directly, which means
 * those fields cannot be private. create and the constructor only store the providers; nothing is
 * resolved until injectMembers runs.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor;
import com.zennevel.fittingroom.domain.usecase2.SetFlagInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetVersionUseCase;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<SetFlagInteractor> logoutProvider;

  private final Provider<AnonymousAccountInteractor> loginAnonymousProvider;

  private final Provider<BodyMakeUpSaver> initMedelProvider;

  private final Provider<GetVersionUseCase> getVersionCheckProvider;

  /**
   * The argument order must match create, which passes its parameters straight through in the same
   * order.
   */
  public SettingFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<SetFlagInteractor> logoutProvider,
      Provider<AnonymousAccountInteractor> loginAnonymousProvider,
      Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<GetVersionUseCase> getVersionCheckProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.logoutProvider = logoutProvider;
    this.loginAnonymousProvider = loginAnonymousProvider;
    this.initMedelProvider = initMedelProvider;
    this.getVersionCheckProvider = getVersionCheckProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<SetFlagInteractor> logoutProvider,
      Provider<AnonymousAccountInteractor> loginAnonymousProvider,
      Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<GetVersionUseCase> getVersionCheckProvider) {
    return new SettingFragment_MembersInjector(
        mEventBusProvider,
        getCurrentAccountProvider,
        logoutProvider,
        loginAnonymousProvider,
        initMedelProvider,
        getVersionCheckProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // The base fragment's field goes first, through its own injector, because that field is
    // declared on AppBaseFragment rather than here.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectLogout(instance, logoutProvider.get());
    injectLoginAnonymous(instance, loginAnonymousProvider.get());
    injectInitMedel(instance, initMedelProvider.get());
    injectGetVersionCheck(instance, getVersionCheckProvider.get());
  }

  /**
   * These setters are public and static so that any injector can set a single field without
   * building this class.
   */
  public static void injectGetCurrentAccount(
      SettingFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectLogout(SettingFragment instance, SetFlagInteractor logout) {
    instance.logout = logout;
  }

  public static void injectLoginAnonymous(
      SettingFragment instance, AnonymousAccountInteractor loginAnonymous) {
    instance.loginAnonymous = loginAnonymous;
  }

  public static void injectInitMedel(SettingFragment instance, BodyMakeUpSaver initMedel) {
    instance.initMedel = initMedel;
  }

  public static void injectGetVersionCheck(
      SettingFragment instance, GetVersionUseCase getVersionCheck) {
    instance.getVersionCheck = getVersionCheck;
  }
}
