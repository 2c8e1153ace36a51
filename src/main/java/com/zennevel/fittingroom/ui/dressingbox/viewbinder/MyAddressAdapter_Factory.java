/*
 * Creates a MyAddressAdapter through its package-private constructor and then sets its binder
 * field from a provider.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressAdapter_Factory implements Factory<MyAddressAdapter> {
  private final Provider<AddressViewBinder> addressViewBinderProvider;

  public MyAddressAdapter_Factory(Provider<AddressViewBinder> addressViewBinderProvider) {
    this.addressViewBinderProvider = addressViewBinderProvider;
  }

  @Override
  public MyAddressAdapter get() {
    // Each get() builds a new adapter and injects a binder fetched at that moment.
    MyAddressAdapter instance = newMyAddressAdapter();
    MyAddressAdapter_MembersInjector.injectAddressViewBinder(instance, addressViewBinderProvider.get());
    return instance;
  }

  public static MyAddressAdapter_Factory create(
      Provider<AddressViewBinder> addressViewBinderProvider) {
    return new MyAddressAdapter_Factory(addressViewBinderProvider);
  }

  public static MyAddressAdapter newMyAddressAdapter() {
    return new MyAddressAdapter();
  }
}
