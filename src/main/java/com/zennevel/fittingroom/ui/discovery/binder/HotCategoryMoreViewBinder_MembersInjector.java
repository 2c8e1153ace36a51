/*
 * Fills the injected context field of a HotCategoryMoreViewBinder, either from the stored provider
 * through injectMembers or from a given value through the static injectContext.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotCategoryMoreViewBinder_MembersInjector implements MembersInjector<HotCategoryMoreViewBinder> {
  private final Provider<Context> contextProvider;

  public HotCategoryMoreViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<HotCategoryMoreViewBinder> create(Provider<Context> contextProvider) {
    return new HotCategoryMoreViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(HotCategoryMoreViewBinder instance) {
    // Asks the provider for a context on each call and assigns it, so injecting again replaces the
    // earlier value.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(HotCategoryMoreViewBinder instance, Context context) {
    // Works by direct assignment because the field is package-private and this class is in the
    // same package.
    instance.context = context;
  }
}
