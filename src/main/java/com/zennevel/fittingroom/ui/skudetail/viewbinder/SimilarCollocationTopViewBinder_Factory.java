/*
 * Dagger factory that creates a SimilarCollocationTopViewBinder and fills its context field
 * through the members injector's static method. Each get call constructs a new instance with a
 * Context taken from the provider at that moment.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarCollocationTopViewBinder_Factory implements Factory<SimilarCollocationTopViewBinder> {
  private final Provider<Context> contextProvider;

  public SimilarCollocationTopViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimilarCollocationTopViewBinder get() {
    SimilarCollocationTopViewBinder instance = new SimilarCollocationTopViewBinder();
    SimilarCollocationTopViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static SimilarCollocationTopViewBinder_Factory create(Provider<Context> contextProvider) {
    return new SimilarCollocationTopViewBinder_Factory(contextProvider);
  }

  /**
   * Skips injection, so onCreateViewHolder would receive a null context unless injectContext is
   * called first.
   */
  public static SimilarCollocationTopViewBinder newSimilarCollocationTopViewBinder() {
    return new SimilarCollocationTopViewBinder();
  }
}
