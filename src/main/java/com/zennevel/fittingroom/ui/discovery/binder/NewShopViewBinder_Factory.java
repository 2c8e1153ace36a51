/*
 * Creates NewShopViewBinder instances for Dagger: it calls the no-argument constructor and then
 * sets the field-injected context through the members injector.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewShopViewBinder_Factory implements Factory<NewShopViewBinder> {
  private final Provider<Context> contextProvider;

  public NewShopViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewShopViewBinder get() {
    NewShopViewBinder instance = new NewShopViewBinder();
    // The context is injected after construction, because onCreateViewHolder uses it to build the
    // recycler view.
    NewShopViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NewShopViewBinder_Factory create(Provider<Context> contextProvider) {
    return new NewShopViewBinder_Factory(contextProvider);
  }

  /**
   * Returns a binder whose context is unset, which the caller must inject before the binder
   * creates views.
   */
  public static NewShopViewBinder newNewShopViewBinder() {
    return new NewShopViewBinder();
  }
}
