/*
 * Fills the context field of an ArticleBottomViewBinder that already exists. injectMembers asks
 * the provider for one Context per call and passes it to the static injectContext, which the
 * factory also calls directly after construction.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleBottomViewBinder_MembersInjector
    implements MembersInjector<ArticleBottomViewBinder> {
  private final Provider<Context> contextProvider;

  public ArticleBottomViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ArticleBottomViewBinder> create(
      Provider<Context> contextProvider) {
    return new ArticleBottomViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ArticleBottomViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ArticleBottomViewBinder instance, Context context) {
    // A plain field write. It works because the field is package-private and this class sits in
    // the same package.
    instance.context = context;
  }
}
