/*
 * Dagger factory for NoRelatedSkuViewBinder: get builds the binder with its empty constructor,
 * then sets its context through the members injector, asking the provider for a context on each
 * call.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoRelatedSkuViewBinder_Factory implements Factory<NoRelatedSkuViewBinder> {
  private final Provider<Context> contextProvider;

  public NoRelatedSkuViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoRelatedSkuViewBinder get() {
    NoRelatedSkuViewBinder instance = new NoRelatedSkuViewBinder();
    NoRelatedSkuViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NoRelatedSkuViewBinder_Factory create(Provider<Context> contextProvider) {
    return new NoRelatedSkuViewBinder_Factory(contextProvider);
  }

  /**
   * The returned binder's context stays unset until it is injected separately.
   */
  public static NoRelatedSkuViewBinder newNoRelatedSkuViewBinder() {
    return new NoRelatedSkuViewBinder();
  }
}
