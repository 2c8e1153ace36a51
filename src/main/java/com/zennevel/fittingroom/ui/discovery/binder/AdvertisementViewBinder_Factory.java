/*
 * Builds AdvertisementViewBinder instances for Dagger. get() calls the empty constructor and then
 * sets the context field from the provider through the members injector, so each binder it returns
 * can inflate rows. newAdvertisementViewBinder runs only the constructor and leaves context null.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementViewBinder_Factory implements Factory<AdvertisementViewBinder> {
  private final Provider<Context> contextProvider;

  public AdvertisementViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisementViewBinder get() {
    AdvertisementViewBinder instance = new AdvertisementViewBinder();
    AdvertisementViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AdvertisementViewBinder_Factory create(Provider<Context> contextProvider) {
    return new AdvertisementViewBinder_Factory(contextProvider);
  }

  public static AdvertisementViewBinder newAdvertisementViewBinder() {
    return new AdvertisementViewBinder();
  }
}
