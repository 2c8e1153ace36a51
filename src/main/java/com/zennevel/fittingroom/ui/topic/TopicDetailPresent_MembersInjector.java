/*
 * Fills four use-case fields of a TopicDetailPresent instance from providers supplied at
 * construction, following Dagger's MembersInjector contract. The providers are only held.
 * injectMembers asks each one for a value and hands it to a static setter that writes the matching
 * field directly. The static setters can also be called on their own to set a single field.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetTopicDetailListUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetTopicMoreDataInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailPresent_MembersInjector implements MembersInjector<TopicDetailPresent> {
  private final Provider<GetTopicDetailListUseCase> getTopicDetailListProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<GetTopicMoreDataInteractor> getMoreCardsProvider;

  public TopicDetailPresent_MembersInjector(
      Provider<GetTopicDetailListUseCase> getTopicDetailListProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetTopicMoreDataInteractor> getMoreCardsProvider) {
    // Providers are stored, not resolved, so nothing is created until injectMembers runs; a
    // provider that returns a new object on each get() gives every injected instance its own use
    // case.
    this.getTopicDetailListProvider = getTopicDetailListProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.getMoreCardsProvider = getMoreCardsProvider;
  }

  public static MembersInjector<TopicDetailPresent> create(
      Provider<GetTopicDetailListUseCase> getTopicDetailListProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetTopicMoreDataInteractor> getMoreCardsProvider) {
    // Returns a fresh injector on each call; it holds no state beyond the four providers.
    return new TopicDetailPresent_MembersInjector(
        getTopicDetailListProvider,
        getCurrentAccountProvider,
        postCollectionProvider,
        getMoreCardsProvider);
  }

  @Override
  public void injectMembers(TopicDetailPresent instance) {
    // Each provider's get() is called exactly once per injection and the fields are set in this
    // order, so an exception from one provider leaves the fields after it unset.
    injectGetTopicDetailList(instance, getTopicDetailListProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectGetMoreCards(instance, getMoreCardsProvider.get());
  }

  public static void injectGetTopicDetailList(
      TopicDetailPresent instance, GetTopicDetailListUseCase getTopicDetailList) {
    // Writes the field directly, so the field must be reachable from this package and cannot be
    // private.
    instance.getTopicDetailList = getTopicDetailList;
  }

  public static void injectGetCurrentAccount(
      TopicDetailPresent instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectPostCollection(
      TopicDetailPresent instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectGetMoreCards(
      TopicDetailPresent instance, GetTopicMoreDataInteractor getMoreCards) {
    instance.getMoreCards = getMoreCards;
  }
}
