/*
 * Supplies CollocationArticleTopViewBinder instances. Each get() call constructs a new binder with
 * no arguments and then injects one Context from the provider, so the header can be built from the
 * binder get() returns.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationArticleTopViewBinder_Factory implements Factory<CollocationArticleTopViewBinder> {
  private final Provider<Context> contextProvider;

  public CollocationArticleTopViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CollocationArticleTopViewBinder get() {
    // The bare constructor sets no field. The context comes only from the injection step that
    // follows.
    CollocationArticleTopViewBinder instance = newCollocationArticleTopViewBinder();
    CollocationArticleTopViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static CollocationArticleTopViewBinder_Factory create(Provider<Context> contextProvider) {
    return new CollocationArticleTopViewBinder_Factory(contextProvider);
  }

  public static CollocationArticleTopViewBinder newCollocationArticleTopViewBinder() {
    return new CollocationArticleTopViewBinder();
  }
}
