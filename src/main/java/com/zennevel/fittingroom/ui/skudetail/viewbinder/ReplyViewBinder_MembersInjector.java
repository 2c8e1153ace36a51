/*
 * Sets the context field of an existing ReplyViewBinder. injectMembers pulls the value from the
 * provider, while the static injectContext is also called directly by ReplyViewBinder_Factory.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyViewBinder_MembersInjector implements MembersInjector<ReplyViewBinder> {
  private final Provider<Context> contextProvider;

  public ReplyViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ReplyViewBinder> create(Provider<Context> contextProvider) {
    return new ReplyViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ReplyViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the field directly, so context in ReplyViewBinder must stay accessible from this
   * package.
   */
  public static void injectContext(ReplyViewBinder instance, Context context) {
    instance.context = context;
  }
}
