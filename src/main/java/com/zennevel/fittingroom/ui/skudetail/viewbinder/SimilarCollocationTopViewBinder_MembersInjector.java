/*
 * Injects the Context into an existing SimilarCollocationTopViewBinder. injectMembers takes the
 * value from the provider, and the factory calls the static injectContext directly on each
 * instance it creates.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimilarCollocationTopViewBinder_MembersInjector implements MembersInjector<SimilarCollocationTopViewBinder> {
  private final Provider<Context> contextProvider;

  public SimilarCollocationTopViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SimilarCollocationTopViewBinder> create(
      Provider<Context> contextProvider) {
    return new SimilarCollocationTopViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(SimilarCollocationTopViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the field directly, so it must not be made private in SimilarCollocationTopViewBinder.
   */
  public static void injectContext(SimilarCollocationTopViewBinder instance, Context context) {
    instance.context = context;
  }
}
