/*
 * Dagger factory that creates a ReplyViewBinder and sets its Context from the provider. Each get
 * call yields a new instance and draws a fresh value from the provider.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyViewBinder_Factory implements Factory<ReplyViewBinder> {
  private final Provider<Context> contextProvider;

  public ReplyViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReplyViewBinder get() {
    ReplyViewBinder instance = new ReplyViewBinder();
    ReplyViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ReplyViewBinder_Factory create(Provider<Context> contextProvider) {
    return new ReplyViewBinder_Factory(contextProvider);
  }

  /**
   * Returns an uninjected instance whose context stays null until injectContext sets it.
   */
  public static ReplyViewBinder newReplyViewBinder() {
    return new ReplyViewBinder();
  }
}
