/*
 * Fills three dependency fields of a CollectionTopicFragment from Dagger providers, implementing
 * dagger.MembersInjector. The constructor, or the static create factory, stores one Provider per
 * field. injectMembers then calls each provider's get once and hands the result to a matching
 * static inject method, which writes the fragment field directly. The static inject methods can
 * also be called alone to set one field without any provider.
 */
package com.zennevel.fittingroom.ui.home;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetTopic;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionTopicFragment_MembersInjector implements MembersInjector<CollectionTopicFragment> {
  /**
   * Supplies the GetTopic value written to the fragment's getCollectionTopic field; the other two
   * providers pair with their fields the same way.
   */
  private final Provider<GetTopic> getCollectionTopicProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public CollectionTopicFragment_MembersInjector(Provider<GetTopic> getCollectionTopicProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.getCollectionTopicProvider = getCollectionTopicProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<CollectionTopicFragment> create(
      Provider<GetTopic> getCollectionTopicProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new CollectionTopicFragment_MembersInjector(
        getCollectionTopicProvider, postCollectionProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(CollectionTopicFragment instance) {
    // Fields are filled in the order topic, collection, account. If one get call throws, fields
    // set before it stay set and later ones are left untouched.
    injectGetCollectionTopic(instance, getCollectionTopicProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectGetCollectionTopic(CollectionTopicFragment instance,
      GetTopic getCollectionTopic) {
    // Assigns the field directly, so it cannot be private. A null instance throws
    // NullPointerException here, and a null value is stored unchecked.
    instance.getCollectionTopic = getCollectionTopic;
  }

  public static void injectPostCollection(CollectionTopicFragment instance,
      AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectGetCurrentAccount(CollectionTopicFragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
