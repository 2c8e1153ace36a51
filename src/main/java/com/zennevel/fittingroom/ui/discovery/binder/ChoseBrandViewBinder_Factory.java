/*
 * Creates ChoseBrandViewBinder instances for dependency injection. get() builds a new binder on
 * each call and fills its context from the provider.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoseBrandViewBinder_Factory implements Factory<ChoseBrandViewBinder> {
  private final Provider<Context> contextProvider;

  public ChoseBrandViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChoseBrandViewBinder get() {
    ChoseBrandViewBinder instance = new ChoseBrandViewBinder();
    ChoseBrandViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ChoseBrandViewBinder_Factory create(Provider<Context> contextProvider) {
    return new ChoseBrandViewBinder_Factory(contextProvider);
  }

  /**
   * The returned binder has no context set, so the caller must inject one before
   * onCreateViewHolder runs.
   */
  public static ChoseBrandViewBinder newChoseBrandViewBinder() {
    return new ChoseBrandViewBinder();
  }
}
