/*
 * Sets the context field of a NoRelatedSkuViewBinder, either from the stored provider in
 * injectMembers or from a given value in the static injectContext, which the factory calls
 * directly.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoRelatedSkuViewBinder_MembersInjector
    implements MembersInjector<NoRelatedSkuViewBinder> {
  private final Provider<Context> contextProvider;

  public NoRelatedSkuViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NoRelatedSkuViewBinder> create(Provider<Context> contextProvider) {
    return new NoRelatedSkuViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(NoRelatedSkuViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the field directly, so the binder's context field must stay visible to this package
   * rather than private.
   */
  public static void injectContext(NoRelatedSkuViewBinder instance, Context context) {
    instance.context = context;
  }
}
