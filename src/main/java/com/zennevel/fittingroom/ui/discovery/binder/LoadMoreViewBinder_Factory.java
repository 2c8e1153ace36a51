/*
 * Creates LoadMoreViewBinder instances for Dagger: it calls the no-argument constructor and then
 * sets the field-injected context through the members injector.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMoreViewBinder_Factory implements Factory<LoadMoreViewBinder> {
  private final Provider<Context> contextProvider;

  public LoadMoreViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadMoreViewBinder get() {
    LoadMoreViewBinder instance = new LoadMoreViewBinder();
    // The context is injected after construction; onCreateViewHolder passes it to the LoadMoreView
    // constructor.
    LoadMoreViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LoadMoreViewBinder_Factory create(Provider<Context> contextProvider) {
    return new LoadMoreViewBinder_Factory(contextProvider);
  }

  /**
   * Returns a binder whose context is unset, which the caller must fill in before the binder
   * creates views.
   */
  public static LoadMoreViewBinder newLoadMoreViewBinder() {
    return new LoadMoreViewBinder();
  }
}
