/*
 * Supplies ArticleBottomViewBinder instances through a Provider of Context. Each get() call builds
 * a new binder with the no-argument constructor and then sets its context field from the provider,
 * so every binder that get() returns has a context.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleBottomViewBinder_Factory
    implements Factory<ArticleBottomViewBinder> {
  private final Provider<Context> contextProvider;

  public ArticleBottomViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleBottomViewBinder get() {
    // newArticleBottomViewBinder alone leaves context null, so the injection on the next line must
    // follow before the binder inflates any view.
    ArticleBottomViewBinder instance = newArticleBottomViewBinder();
    ArticleBottomViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ArticleBottomViewBinder_Factory create(Provider<Context> contextProvider) {
    return new ArticleBottomViewBinder_Factory(contextProvider);
  }

  public static ArticleBottomViewBinder newArticleBottomViewBinder() {
    return new ArticleBottomViewBinder();
  }
}
