/*
 * Dagger factory that constructs a RecommendViewBinder and then sets its context field through
 * RecommendViewBinder_MembersInjector.injectContext. It takes a new value from the provider on
 * each get call.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendViewBinder_Factory implements Factory<RecommendViewBinder> {
  private final Provider<Context> contextProvider;

  public RecommendViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecommendViewBinder get() {
    RecommendViewBinder instance = newRecommendViewBinder();
    // The binder's constructor takes no arguments, so context is written only after the instance
    // exists.
    RecommendViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static RecommendViewBinder_Factory create(Provider<Context> contextProvider) {
    return new RecommendViewBinder_Factory(contextProvider);
  }

  public static RecommendViewBinder newRecommendViewBinder() {
    return new RecommendViewBinder();
  }
}
