/*
 * Sets the context field of an ArticleViewBinder that already exists. injectMembers fetches one
 * Context from the provider per call and delegates to the static injectContext, which the factory
 * also calls.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleViewBinder_MembersInjector
    implements MembersInjector<ArticleViewBinder> {
  private final Provider<Context> contextProvider;

  public ArticleViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ArticleViewBinder> create(
      Provider<Context> contextProvider) {
    return new ArticleViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ArticleViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ArticleViewBinder instance, Context context) {
    // Writes the package-private field directly, which is possible because this class shares its
    // package.
    instance.context = context;
  }
}
