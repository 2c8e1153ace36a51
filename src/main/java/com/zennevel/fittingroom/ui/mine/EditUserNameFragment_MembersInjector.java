/*
 * Assigns EditUserNameFragment's dependencies from Dagger providers. The constructor and create
 * store five providers. injectMembers asks each provider for a value on every call, sets the base
 * fragment's event bus first and then the four use-case fields in declaration order. Each static
 * inject method writes one package-private field directly, so one dependency can be set without
 * the others.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.NeckNameCheckUseCase;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditUserNameFragment_MembersInjector implements MembersInjector<EditUserNameFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CustomerUseCase2> getAccountInfoProvider;

  private final Provider<CustomerUseCase> updateAccountInfoProvider;

  private final Provider<AccountUseCase2> mGetCurrentAccountProvider;

  private final Provider<NeckNameCheckUseCase> checkNickNameProvider;

  /**
   * Providers are only stored here; their values are fetched only inside injectMembers.
   */
  public EditUserNameFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<CustomerUseCase2> getAccountInfoProvider,
      Provider<CustomerUseCase> updateAccountInfoProvider,
      Provider<AccountUseCase2> mGetCurrentAccountProvider,
      Provider<NeckNameCheckUseCase> checkNickNameProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getAccountInfoProvider = getAccountInfoProvider;
    this.updateAccountInfoProvider = updateAccountInfoProvider;
    this.mGetCurrentAccountProvider = mGetCurrentAccountProvider;
    this.checkNickNameProvider = checkNickNameProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<EditUserNameFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<CustomerUseCase2> getAccountInfoProvider,
      Provider<CustomerUseCase> updateAccountInfoProvider,
      Provider<AccountUseCase2> mGetCurrentAccountProvider,
      Provider<NeckNameCheckUseCase> checkNickNameProvider) {
    return new EditUserNameFragment_MembersInjector(
        mEventBusProvider,
        getAccountInfoProvider,
        updateAccountInfoProvider,
        mGetCurrentAccountProvider,
        checkNickNameProvider);
  }

  @Override
  public void injectMembers(EditUserNameFragment instance) {
    // The event bus goes through the base fragment's injector because that field belongs to
    // AppBaseFragment.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    // Each get may give a new or a shared instance depending on the provider's scope; nothing is
    // cached here.
    injectGetAccountInfo(instance, getAccountInfoProvider.get());
    injectUpdateAccountInfo(instance, updateAccountInfoProvider.get());
    injectMGetCurrentAccount(instance, mGetCurrentAccountProvider.get());
    injectCheckNickName(instance, checkNickNameProvider.get());
  }

  /**
   * Writes the field as given, with no null check, and overwrites any earlier value.
   */
  public static void injectGetAccountInfo(
      EditUserNameFragment instance, CustomerUseCase2 getAccountInfo) {
    instance.getAccountInfo = getAccountInfo;
  }

  public static void injectUpdateAccountInfo(
      EditUserNameFragment instance, CustomerUseCase updateAccountInfo) {
    instance.updateAccountInfo = updateAccountInfo;
  }

  public static void injectMGetCurrentAccount(
      EditUserNameFragment instance, AccountUseCase2 mGetCurrentAccount) {
    instance.mGetCurrentAccount = mGetCurrentAccount;
  }

  public static void injectCheckNickName(
      EditUserNameFragment instance, NeckNameCheckUseCase checkNickName) {
    instance.checkNickName = checkNickName;
  }
}
