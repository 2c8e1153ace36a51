/*
 * Dagger members injector for RecommendViewBinder that writes its context field from a provider.
 * It takes one value per injectMembers call.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendViewBinder_MembersInjector implements MembersInjector<RecommendViewBinder> {
  private final Provider<Context> contextProvider;

  public RecommendViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RecommendViewBinder> create(Provider<Context> contextProvider) {
    return new RecommendViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(RecommendViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * The factory's get calls this same setter, so both injection paths assign the field
   * identically.
   */
  public static void injectContext(RecommendViewBinder instance, Context context) {
    instance.context = context;
  }
}
