/*
 * Sets the package-private context field of a HotTagsViewBinder, either from the stored provider
 * through injectMembers or from a given value through the static injectContext.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotTagsViewBinder_MembersInjector implements MembersInjector<HotTagsViewBinder> {
  private final Provider<Context> contextProvider;

  public HotTagsViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<HotTagsViewBinder> create(Provider<Context> contextProvider) {
    return new HotTagsViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(HotTagsViewBinder instance) {
    // Calls the provider each time and assigns the result, so injecting again replaces the earlier
    // value.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(HotTagsViewBinder instance, Context context) {
    instance.context = context;
  }
}
