/*
 * Dagger MembersInjector for BrandsFragment. injectMembers first sets the event bus field
 * inherited from the base fragment, through AppBaseFragment_MembersInjector, and then sets the
 * brand-category use case. It takes a fresh value from each provider on every call.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase3.GetBrandCategories;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BrandsFragment_MembersInjector implements MembersInjector<BrandsFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetBrandCategories> getBrandCategoriesProvider;

  public BrandsFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<GetBrandCategories> getBrandCategoriesProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getBrandCategoriesProvider = getBrandCategoriesProvider;
  }

  public static MembersInjector<BrandsFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<GetBrandCategories> getBrandCategoriesProvider) {
    return new BrandsFragment_MembersInjector(mEventBusProvider, getBrandCategoriesProvider);
  }

  @Override
  public void injectMembers(BrandsFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetBrandCategories(instance, getBrandCategoriesProvider.get());
  }

  /**
   * Direct field write with no checks; null is stored as is.
   */
  public static void injectGetBrandCategories(BrandsFragment instance,
      GetBrandCategories getBrandCategories) {
    instance.getBrandCategories = getBrandCategories;
  }
}
