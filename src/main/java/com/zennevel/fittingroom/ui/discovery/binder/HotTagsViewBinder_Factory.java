/*
 * Creates HotTagsViewBinder instances for Dagger: it calls the no-argument constructor and then
 * sets the field-injected context through the members injector.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotTagsViewBinder_Factory implements Factory<HotTagsViewBinder> {
  private final Provider<Context> contextProvider;

  public HotTagsViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HotTagsViewBinder get() {
    HotTagsViewBinder instance = new HotTagsViewBinder();
    // The context is injected after construction; onCreateViewHolder needs it for inflation.
    HotTagsViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static HotTagsViewBinder_Factory create(Provider<Context> contextProvider) {
    return new HotTagsViewBinder_Factory(contextProvider);
  }

  /**
   * Returns a binder without a context, which the caller must set before the binder creates views.
   */
  public static HotTagsViewBinder newHotTagsViewBinder() {
    return new HotTagsViewBinder();
  }
}
