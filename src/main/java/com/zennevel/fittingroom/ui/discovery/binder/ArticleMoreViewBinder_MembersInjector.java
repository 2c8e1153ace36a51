/*
 * Fills the context field of an ArticleMoreViewBinder that already exists. injectMembers asks the
 * provider for a value on each call and hands it to the static injectContext, which the factory
 * also calls directly after construction. Calling it again replaces the earlier context.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleMoreViewBinder_MembersInjector
    implements MembersInjector<ArticleMoreViewBinder> {
  private final Provider<Context> contextProvider;

  public ArticleMoreViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ArticleMoreViewBinder> create(Provider<Context> contextProvider) {
    return new ArticleMoreViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ArticleMoreViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ArticleMoreViewBinder instance, Context context) {
    instance.context = context;
  }
}
