/*
 * Dagger members injector that fills the four @Inject fields of CollectionSpuFragment from their
 * Providers. injectMembers calls each provider's get() once per call and assigns the results in a
 * fixed order. The static inject methods let a single field be set on its own.
 */
package com.zennevel.fittingroom.ui.home;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.FilterSizeUseCase;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollectionSpu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionSpuFragment_MembersInjector
    implements MembersInjector<CollectionSpuFragment> {
  private final Provider<GetCollectionSpu> getCollectionSpuProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<FilterSizeUseCase> fetchFilterSizeProvider;

  /**
   * Keeps one Provider per injected field; nothing is fetched until injectMembers runs.
   */
  public CollectionSpuFragment_MembersInjector(
      Provider<GetCollectionSpu> getCollectionSpuProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<FilterSizeUseCase> fetchFilterSizeProvider) {
    this.getCollectionSpuProvider = getCollectionSpuProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.fetchFilterSizeProvider = fetchFilterSizeProvider;
  }

  /**
   * Static factory that builds an injector from the four Providers given.
   */
  public static MembersInjector<CollectionSpuFragment> create(
      Provider<GetCollectionSpu> getCollectionSpuProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<FilterSizeUseCase> fetchFilterSizeProvider) {
    return new CollectionSpuFragment_MembersInjector(
        getCollectionSpuProvider,
        postCollectionProvider,
        getCurrentAccountProvider,
        fetchFilterSizeProvider);
  }

  @Override
  public void injectMembers(CollectionSpuFragment instance) {
    // Each get() result is assigned directly to the package-visible field, which is why the fields
    // in CollectionSpuFragment are not private.
    injectGetCollectionSpu(instance, getCollectionSpuProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectFetchFilterSize(instance, fetchFilterSizeProvider.get());
  }

  /**
   * Sets one field without touching the others; the three methods below follow the same pattern.
   */
  public static void injectGetCollectionSpu(
      CollectionSpuFragment instance, GetCollectionSpu getCollectionSpu) {
    instance.getCollectionSpu = getCollectionSpu;
  }

  public static void injectPostCollection(
      CollectionSpuFragment instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectGetCurrentAccount(
      CollectionSpuFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectFetchFilterSize(
      CollectionSpuFragment instance, FilterSizeUseCase fetchFilterSize) {
    instance.fetchFilterSize = fetchFilterSize;
  }
}
