/*
 * Dagger members injector for TitleViewBinder. It pulls one Context from the provider per
 * injectMembers call and assigns it through the static injectContext, which the factory also calls
 * after construction.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TitleViewBinder_MembersInjector implements MembersInjector<TitleViewBinder> {
  private final Provider<Context> contextProvider;

  public TitleViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TitleViewBinder> create(Provider<Context> contextProvider) {
    return new TitleViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(TitleViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(TitleViewBinder instance, Context context) {
    instance.context = context;
  }
}
