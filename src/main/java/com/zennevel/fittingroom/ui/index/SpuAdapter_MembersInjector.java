/*
 * Fills SpuAdapter's three @Inject fields from Dagger providers. injectMembers takes one value
 * from each provider per call, in the order account, collection, collocations, and writes it
 * straight into the field, which is why those fields must stay non-private and in this package.
 * The static inject methods each set a single field, and create builds an injector from the same
 * three providers.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpuAdapter_MembersInjector implements MembersInjector<SpuAdapter> {
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<GetCollocations> getByCollocationIdsV3Provider;

  public SpuAdapter_MembersInjector(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetCollocations> getByCollocationIdsV3Provider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.getByCollocationIdsV3Provider = getByCollocationIdsV3Provider;
  }

  public static MembersInjector<SpuAdapter> create(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetCollocations> getByCollocationIdsV3Provider) {
    return new SpuAdapter_MembersInjector(
        getCurrentAccountProvider, postCollectionProvider, getByCollocationIdsV3Provider);
  }

  /**
   * Each call asks every provider again, so whether two adapters share an instance depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(SpuAdapter instance) {
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectGetByCollocationIdsV3(instance, getByCollocationIdsV3Provider.get());
  }

  public static void injectGetCurrentAccount(
      SpuAdapter instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectPostCollection(
      SpuAdapter instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectGetByCollocationIdsV3(
      SpuAdapter instance, GetCollocations getByCollocationIdsV3) {
    instance.getByCollocationIdsV3 = getByCollocationIdsV3;
  }
}
