/*
 * Dagger factory that builds a PopularGeneViewBinder with its no-argument constructor. It then
 * sets the binder's context field through the members injector's static setter, drawing a fresh
 * value from the Context provider on every get call.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularGeneViewBinder_Factory implements Factory<PopularGeneViewBinder> {
  private final Provider<Context> contextProvider;

  public PopularGeneViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PopularGeneViewBinder get() {
    PopularGeneViewBinder instance = newPopularGeneViewBinder();
    // Context is not a constructor argument, so it can only be set after construction.
    PopularGeneViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PopularGeneViewBinder_Factory create(Provider<Context> contextProvider) {
    return new PopularGeneViewBinder_Factory(contextProvider);
  }

  public static PopularGeneViewBinder newPopularGeneViewBinder() {
    return new PopularGeneViewBinder();
  }
}
