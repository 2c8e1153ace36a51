/*
 * Fills the registerDevice field of a BaseApplicationLike from a provider. This happens either
 * through an injector built once around the provider or through a static helper that takes the
 * instance and the provider together. The provider is read on each injection, so what a call
 * receives depends on that provider's scoping.
 */
package com.zennevel.fittingroom;

import com.zennevel.fittingroom.domain.interactor.account.RegisterDevice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplicationLike_MembersInjector
    implements MembersInjector<BaseApplicationLike> {
  private final Provider<RegisterDevice> registerDeviceProvider;

  public BaseApplicationLike_MembersInjector(Provider<RegisterDevice> registerDeviceProvider) {
    assert registerDeviceProvider != null;
    this.registerDeviceProvider = registerDeviceProvider;
  }

  public static MembersInjector<BaseApplicationLike> create(
      Provider<RegisterDevice> registerDeviceProvider) {
    return new BaseApplicationLike_MembersInjector(registerDeviceProvider);
  }

  @Override
  public void injectMembers(BaseApplicationLike instance) {
    // A null instance fails here with a clear message rather than at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerDevice = registerDeviceProvider.get();
  }

  public static void injectRegisterDevice(
      BaseApplicationLike instance, Provider<RegisterDevice> registerDeviceProvider) {
    instance.registerDevice = registerDeviceProvider.get();
  }
}
