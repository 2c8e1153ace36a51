/*
 * Sets the three use case fields of TopicListActivity from providers. The providers are stored at
 * construction. Each injectMembers call asks every provider for one value and stores it through
 * the static inject methods. Those methods write the package-private fields directly, so they must
 * live in the same package.
 */
package com.zennevel.fittingroom.ui.home;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetsBrief2UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListActivity_MembersInjector implements MembersInjector<TopicListActivity> {
  private final Provider<GetSpuSetsBrief2UseCase> getSpuSetsBrief2Provider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public TopicListActivity_MembersInjector(
      Provider<GetSpuSetsBrief2UseCase> getSpuSetsBrief2Provider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.getSpuSetsBrief2Provider = getSpuSetsBrief2Provider;
    this.postCollectionProvider = postCollectionProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  /**
   * Static factory matching the constructor; it passes the providers on unchanged and in the same
   * order.
   */
  public static MembersInjector<TopicListActivity> create(
      Provider<GetSpuSetsBrief2UseCase> getSpuSetsBrief2Provider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new TopicListActivity_MembersInjector(
        getSpuSetsBrief2Provider, postCollectionProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(TopicListActivity instance) {
    // Fields are filled in a fixed order: the list use case, then the collection use case, then
    // the account use case.
    injectGetSpuSetsBrief2(instance, getSpuSetsBrief2Provider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so whatever value is given, including
   * null, is stored.
   */
  public static void injectGetSpuSetsBrief2(
      TopicListActivity instance, GetSpuSetsBrief2UseCase getSpuSetsBrief2) {
    instance.getSpuSetsBrief2 = getSpuSetsBrief2;
  }

  public static void injectPostCollection(
      TopicListActivity instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectGetCurrentAccount(
      TopicListActivity instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
