/*
 * Fills a CategoryFragment's injected fields from two providers. The event bus is written through
 * the AppBaseFragment injector, because that field belongs to the base class, and the category
 * bundle task is written directly. Each injectMembers call asks both providers for a value again,
 * so whether instances are shared depends on how those providers are scoped.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.feed.CategoryBundleTask;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CategoryBundleTask> getAllCategoryProvider;

  public CategoryFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<CategoryBundleTask> getAllCategoryProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getAllCategoryProvider = getAllCategoryProvider;
  }

  public static MembersInjector<CategoryFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<CategoryBundleTask> getAllCategoryProvider) {
    return new CategoryFragment_MembersInjector(mEventBusProvider, getAllCategoryProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // The base-class field is set first, then the fragment's own field; neither write reads the
    // other.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetAllCategory(instance, getAllCategoryProvider.get());
  }

  public static void injectGetAllCategory(CategoryFragment instance,
      CategoryBundleTask getAllCategory) {
    // This is a plain field assignment, so getAllCategory must stay non-private and visible from
    // this package.
    instance.getAllCategory = getAllCategory;
  }
}
