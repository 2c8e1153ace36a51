/*
 * Dagger factory whose get() builds a new AddressViewBinder each time, taking the Context from the
 * provider at that call rather than when the factory is created.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewBinder_Factory implements Factory<AddressViewBinder> {
  private final Provider<Context> contextProvider;

  public AddressViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressViewBinder get() {
    return new AddressViewBinder(contextProvider.get());
  }

  public static AddressViewBinder_Factory create(Provider<Context> contextProvider) {
    return new AddressViewBinder_Factory(contextProvider);
  }
}
