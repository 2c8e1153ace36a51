/*
 * Sets the addressViewBinder field of a MyAddressAdapter from one provider.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressAdapter_MembersInjector implements MembersInjector<MyAddressAdapter> {
  private final Provider<AddressViewBinder> addressViewBinderProvider;

  public MyAddressAdapter_MembersInjector(Provider<AddressViewBinder> addressViewBinderProvider) {
    this.addressViewBinderProvider = addressViewBinderProvider;
  }

  public static MembersInjector<MyAddressAdapter> create(
      Provider<AddressViewBinder> addressViewBinderProvider) {
    return new MyAddressAdapter_MembersInjector(addressViewBinderProvider);
  }

  @Override
  public void injectMembers(MyAddressAdapter instance) {
    // The provider is read on each call, not when the injector is made.
    injectAddressViewBinder(instance, addressViewBinderProvider.get());
  }

  public static void injectAddressViewBinder(
      MyAddressAdapter instance, AddressViewBinder addressViewBinder) {
    // Direct assignment, so the field cannot be private.
    instance.addressViewBinder = addressViewBinder;
  }
}
