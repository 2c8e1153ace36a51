/*
 * Fills CollocationSkuCategoriesFragment's @Inject fields from three Provider instances. The
 * constructor or create stores them. injectMembers calls get() on each provider and assigns the
 * results: the inherited EventBus through AppBaseFragment_MembersInjector, and the two category
 * queries through this class's static inject methods. Those methods write the fragment's
 * package-private fields, so this class has to stay in the fragment's package.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase3.GetMainCategories;
import com.zennevel.fittingroom.domain.usecase3.MainCategoriesQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollocationSkuCategoriesFragment_MembersInjector implements MembersInjector<CollocationSkuCategoriesFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetMainCategories> getCollocationSkuCategoriesProvider;

  private final Provider<MainCategoriesQuery> getShopCategoriesProvider;

  public CollocationSkuCategoriesFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetMainCategories> getCollocationSkuCategoriesProvider,
      Provider<MainCategoriesQuery> getShopCategoriesProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCollocationSkuCategoriesProvider = getCollocationSkuCategoriesProvider;
    this.getShopCategoriesProvider = getShopCategoriesProvider;
  }

  public static MembersInjector<CollocationSkuCategoriesFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetMainCategories> getCollocationSkuCategoriesProvider,
      Provider<MainCategoriesQuery> getShopCategoriesProvider) {
    return new CollocationSkuCategoriesFragment_MembersInjector(mEventBusProvider, getCollocationSkuCategoriesProvider, getShopCategoriesProvider);
  }

  /**
   * The base-class EventBus is injected first, then both query fields. Each provider's get() runs
   * once per call.
   */
  @Override
  public void injectMembers(CollocationSkuCategoriesFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCollocationSkuCategories(instance, getCollocationSkuCategoriesProvider.get());
    injectGetShopCategories(instance, getShopCategoriesProvider.get());
  }

  /**
   * Static so a single field can be assigned without building the whole injector.
   */
  public static void injectGetCollocationSkuCategories(CollocationSkuCategoriesFragment instance,
      GetMainCategories getCollocationSkuCategories) {
    instance.getCollocationSkuCategories = getCollocationSkuCategories;
  }

  public static void injectGetShopCategories(CollocationSkuCategoriesFragment instance,
      MainCategoriesQuery getShopCategories) {
    instance.getShopCategories = getShopCategories;
  }
}
