/*
 * Dagger members injector that fills the package-visible context field of a NewShopViewBinder.
 * Each injectMembers call pulls one Context from the provider and passes it to the static
 * injectContext setter, which does a plain field assignment with no checks.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewShopViewBinder_MembersInjector implements MembersInjector<NewShopViewBinder> {
  private final Provider<Context> contextProvider;

  public NewShopViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NewShopViewBinder> create(Provider<Context> contextProvider) {
    return new NewShopViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(NewShopViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(NewShopViewBinder instance, Context context) {
    instance.context = context;
  }
}
