/*
 * Puts a Context into the context field of a CollocationArticleTopViewBinder that already exists.
 * injectMembers pulls one value from the provider per call and hands it to the static
 * injectContext, which the factory also uses.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollocationArticleTopViewBinder_MembersInjector
    implements MembersInjector<CollocationArticleTopViewBinder> {
  private final Provider<Context> contextProvider;

  public CollocationArticleTopViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CollocationArticleTopViewBinder> create(
      Provider<Context> contextProvider) {
    return new CollocationArticleTopViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CollocationArticleTopViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(CollocationArticleTopViewBinder instance, Context context) {
    // Assigns the package-private field directly. This replaces any context the binder already
    // held.
    instance.context = context;
  }
}
