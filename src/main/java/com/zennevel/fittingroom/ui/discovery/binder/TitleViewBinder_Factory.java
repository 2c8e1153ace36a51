/*
 * Dagger factory for TitleViewBinder. get constructs the binder, then sets its context field
 * through TitleViewBinder_MembersInjector.injectContext, taking a new value from the provider on
 * each call.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitleViewBinder_Factory implements Factory<TitleViewBinder> {
  private final Provider<Context> contextProvider;

  public TitleViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TitleViewBinder get() {
    TitleViewBinder instance = newTitleViewBinder();
    TitleViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static TitleViewBinder_Factory create(Provider<Context> contextProvider) {
    return new TitleViewBinder_Factory(contextProvider);
  }

  public static TitleViewBinder newTitleViewBinder() {
    return new TitleViewBinder();
  }
}
