/*
 * Fills the context field of an ArticleCardViewBinder that already exists. injectMembers asks the
 * provider for a value on each call and hands it to the static injectContext, which the factory
 * also calls directly after construction. Calling it again replaces the earlier context.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleCardViewBinder_MembersInjector
    implements MembersInjector<ArticleCardViewBinder> {
  private final Provider<Context> contextProvider;

  public ArticleCardViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ArticleCardViewBinder> create(Provider<Context> contextProvider) {
    return new ArticleCardViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ArticleCardViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ArticleCardViewBinder instance, Context context) {
    instance.context = context;
  }
}
