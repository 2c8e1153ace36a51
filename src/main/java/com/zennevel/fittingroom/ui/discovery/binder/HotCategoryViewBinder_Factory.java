package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotCategoryViewBinder_Factory implements Factory<HotCategoryViewBinder> {
  private final Provider<Context> contextProvider;

  public HotCategoryViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Same order as the other binders: construct first, then inject the context field.
   */
  @Override
  public HotCategoryViewBinder get() {
    HotCategoryViewBinder instance = new HotCategoryViewBinder();
    HotCategoryViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static HotCategoryViewBinder_Factory create(Provider<Context> contextProvider) {
    return new HotCategoryViewBinder_Factory(contextProvider);
  }

  /**
   * Context stays null on this instance until injectContext is called.
   */
  public static HotCategoryViewBinder newHotCategoryViewBinder() {
    return new HotCategoryViewBinder();
  }
}
