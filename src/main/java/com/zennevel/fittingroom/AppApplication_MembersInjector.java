/*
 * Writes AppApplication's three injected fields from Dagger providers. The constructor only keeps
 * the providers; injectMembers asks each one for a value and passes it to the matching static
 * inject method, which assigns the field on the given instance. The static methods can also be
 * called alone to set a single field.
 */
package com.zennevel.fittingroom;

import com.zennevel.fittingroom.domain.interactor.account.RegisterDevice;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.JsonRequestUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  private final Provider<RegisterDevice> registerDeviceProvider;

  private final Provider<JsonRequestUseCase> postMsgDeviceIDProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  /**
   * Keeping the providers rather than their values means nothing is built until injectMembers
   * runs.
   */
  public AppApplication_MembersInjector(Provider<RegisterDevice> registerDeviceProvider, Provider<JsonRequestUseCase> postMsgDeviceIDProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.registerDeviceProvider = registerDeviceProvider;
    this.postMsgDeviceIDProvider = postMsgDeviceIDProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<AppApplication> create(Provider<RegisterDevice> registerDeviceProvider, Provider<JsonRequestUseCase> postMsgDeviceIDProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new AppApplication_MembersInjector(registerDeviceProvider, postMsgDeviceIDProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // The three fields are set in this fixed order, each from its own get() call.
    injectRegisterDevice(instance, registerDeviceProvider.get());
    injectPostMsgDeviceID(instance, postMsgDeviceIDProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * The registerDevice field is declared in BaseApplicationLike with package access, which lets
   * this same-package class assign it.
   */
  public static void injectRegisterDevice(AppApplication instance, RegisterDevice registerDevice) {
    instance.registerDevice = registerDevice;
  }

  public static void injectPostMsgDeviceID(AppApplication instance, JsonRequestUseCase postMsgDeviceID) {
    instance.postMsgDeviceID = postMsgDeviceID;
  }

  public static void injectGetCurrentAccount(AppApplication instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
