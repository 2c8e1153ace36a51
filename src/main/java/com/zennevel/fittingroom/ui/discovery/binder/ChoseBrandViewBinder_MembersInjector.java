/*
 * Injects the Context field of a ChoseBrandViewBinder. It either fetches the value from its
 * provider or writes one passed in directly.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoseBrandViewBinder_MembersInjector implements MembersInjector<ChoseBrandViewBinder> {
  private final Provider<Context> contextProvider;

  public ChoseBrandViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ChoseBrandViewBinder> create(Provider<Context> contextProvider) {
    return new ChoseBrandViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ChoseBrandViewBinder instance) {
    // Asks the provider for a Context on every call rather than caching one.
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this sits in the binder's package.
   */
  public static void injectContext(ChoseBrandViewBinder instance, Context context) {
    instance.context = context;
  }
}
