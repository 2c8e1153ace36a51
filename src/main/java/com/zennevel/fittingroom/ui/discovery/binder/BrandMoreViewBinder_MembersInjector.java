/*
 * Fills the context field of a BrandMoreViewBinder that already exists. injectMembers asks the
 * provider for a value on each call and hands it to the static injectContext, which the factory
 * also calls after construction. Calling it again replaces the earlier context.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandMoreViewBinder_MembersInjector
    implements MembersInjector<BrandMoreViewBinder> {
  private final Provider<Context> contextProvider;

  public BrandMoreViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<BrandMoreViewBinder> create(Provider<Context> contextProvider) {
    return new BrandMoreViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(BrandMoreViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(BrandMoreViewBinder instance, Context context) {
    instance.context = context;
  }
}
