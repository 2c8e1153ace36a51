/*
 * Dagger members injector for PopularGeneViewBinder that sets its context field from a provider.
 * It pulls one value per injectMembers call.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularGeneViewBinder_MembersInjector implements MembersInjector<PopularGeneViewBinder> {
  private final Provider<Context> contextProvider;

  public PopularGeneViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PopularGeneViewBinder> create(Provider<Context> contextProvider) {
    return new PopularGeneViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PopularGeneViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * This is the same static setter that PopularGeneViewBinder_Factory.get calls after it
   * constructs the binder, so both paths assign the field the same way.
   */
  public static void injectContext(PopularGeneViewBinder instance, Context context) {
    instance.context = context;
  }
}
