/*
 * Creates HotCategoryMoreViewBinder instances for Dagger: it calls the no-argument constructor,
 * then sets the field-injected context through the members injector before handing the instance
 * out.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotCategoryMoreViewBinder_Factory implements Factory<HotCategoryMoreViewBinder> {
  private final Provider<Context> contextProvider;

  public HotCategoryMoreViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HotCategoryMoreViewBinder get() {
    HotCategoryMoreViewBinder instance = new HotCategoryMoreViewBinder();
    // The context is a field rather than a constructor parameter, so it must be set after
    // construction. onCreateViewHolder depends on it for inflation.
    HotCategoryMoreViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static HotCategoryMoreViewBinder_Factory create(Provider<Context> contextProvider) {
    return new HotCategoryMoreViewBinder_Factory(contextProvider);
  }

  /**
   * Returns a binder whose context is still null; the caller must inject it before the binder
   * creates any views.
   */
  public static HotCategoryMoreViewBinder newHotCategoryMoreViewBinder() {
    return new HotCategoryMoreViewBinder();
  }
}
