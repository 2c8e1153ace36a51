/*
 * Sets the context field of a CollocationInfoViewBinder, either from its provider in injectMembers
 * or from a value the caller supplies in the static injectContext, which the factory also uses.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollocationInfoViewBinder_MembersInjector
    implements MembersInjector<CollocationInfoViewBinder> {
  private final Provider<Context> contextProvider;

  public CollocationInfoViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CollocationInfoViewBinder> create(
      Provider<Context> contextProvider) {
    return new CollocationInfoViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CollocationInfoViewBinder instance) {
    // Asks the provider on each call instead of caching, so each injected instance gets whatever
    // the provider returns at that moment.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(CollocationInfoViewBinder instance, Context context) {
    instance.context = context;
  }
}
