/*
 * Sets the package-private context field of a LoadMoreViewBinder, either from the stored provider
 * through injectMembers or from a given value through the static injectContext.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadMoreViewBinder_MembersInjector implements MembersInjector<LoadMoreViewBinder> {
  private final Provider<Context> contextProvider;

  public LoadMoreViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LoadMoreViewBinder> create(Provider<Context> contextProvider) {
    return new LoadMoreViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(LoadMoreViewBinder instance) {
    // Calls the provider each time and assigns the result, so injecting again replaces the earlier
    // value.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(LoadMoreViewBinder instance, Context context) {
    instance.context = context;
  }
}
