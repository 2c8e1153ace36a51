package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotCategoryViewBinder_MembersInjector implements MembersInjector<HotCategoryViewBinder> {
  private final Provider<Context> contextProvider;

  public HotCategoryViewBinder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<HotCategoryViewBinder> create(Provider<Context> contextProvider) {
    return new HotCategoryViewBinder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(HotCategoryViewBinder instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static so the factory can set the field without an injector instance.
   */
  public static void injectContext(HotCategoryViewBinder instance, Context context) {
    instance.context = context;
  }
}
