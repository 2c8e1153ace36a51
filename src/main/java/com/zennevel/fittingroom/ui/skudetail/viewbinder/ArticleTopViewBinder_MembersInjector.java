/*
 * Assigns the context field of an ArticleTopViewBinder that already exists. injectMembers takes
 * one Context from the provider per call and routes it through the static injectContext, which the
 * factory also uses.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleTopViewBinder_MembersInjector
    implements MembersInjector<ArticleTopViewBinder> {
  private final Provider<Context> contextProvider;

  public ArticleTopViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ArticleTopViewBinder> create(
      Provider<Context> contextProvider) {
    return new ArticleTopViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ArticleTopViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ArticleTopViewBinder instance, Context context) {
    // A direct write to the package-private field, which is possible because both classes share
    // this package.
    instance.context = context;
  }
}
