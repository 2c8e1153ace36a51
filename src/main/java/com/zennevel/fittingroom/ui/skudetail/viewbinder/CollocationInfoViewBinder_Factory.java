/*
 * Dagger factory that builds a CollocationInfoViewBinder with its no-arg constructor and then sets
 * its context field through the members injector.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationInfoViewBinder_Factory
    implements Factory<CollocationInfoViewBinder> {
  private final Provider<Context> contextProvider;

  public CollocationInfoViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CollocationInfoViewBinder get() {
    CollocationInfoViewBinder instance = new CollocationInfoViewBinder();
    CollocationInfoViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static CollocationInfoViewBinder_Factory create(Provider<Context> contextProvider) {
    return new CollocationInfoViewBinder_Factory(contextProvider);
  }

  /**
   * Leaves context null, so it has to be injected before onCreateViewHolder is called.
   */
  public static CollocationInfoViewBinder newCollocationInfoViewBinder() {
    return new CollocationInfoViewBinder();
  }
}
