/*
 * Builds BrandMoreViewBinder instances for Dagger. get() calls the empty constructor and then sets
 * the context field from the provider through the members injector, so each binder it returns can
 * inflate its row. newBrandMoreViewBinder runs only the constructor and leaves context null.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandMoreViewBinder_Factory implements Factory<BrandMoreViewBinder> {
  private final Provider<Context> contextProvider;

  public BrandMoreViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrandMoreViewBinder get() {
    BrandMoreViewBinder instance = new BrandMoreViewBinder();
    BrandMoreViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static BrandMoreViewBinder_Factory create(Provider<Context> contextProvider) {
    return new BrandMoreViewBinder_Factory(contextProvider);
  }

  public static BrandMoreViewBinder newBrandMoreViewBinder() {
    return new BrandMoreViewBinder();
  }
}
