/*
 * Dagger members injector that fills IndexTopicFragment's injected fields from providers. create
 * builds it from seven providers in the constructor's order. injectMembers first sets the EventBus
 * field through the base fragment's injector and then sets each of the fragment's own six fields.
 * The static inject methods let any one field be set on its own.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetArticles;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IndexTopicFragment_MembersInjector implements MembersInjector<IndexTopicFragment> {
  /**
   * Feeds the EventBus field declared on the base fragment, not on IndexTopicFragment.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetArticles> getHistoryTopicArticleProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  /**
   * Providers are stored, not resolved here; every injectMembers call asks each provider again, so
   * each binding's scope decides whether fragments share instances.
   */
  public IndexTopicFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<GetArticles> getHistoryTopicArticleProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider, Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getHistoryTopicArticleProvider = getHistoryTopicArticleProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.postFollowProvider = postFollowProvider;
    this.postUnFollowProvider = postUnFollowProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<IndexTopicFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetArticles> getHistoryTopicArticleProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider, Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new IndexTopicFragment_MembersInjector(mEventBusProvider, getHistoryTopicArticleProvider, getCollocationProvider, synthesizeBitmapProvider, postFollowProvider, postUnFollowProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(IndexTopicFragment instance) {
    // Base-class fields are injected first and this class's own fields after, in class hierarchy
    // order.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetHistoryTopicArticle(instance, getHistoryTopicArticleProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectPostFollow(instance, postFollowProvider.get());
    injectPostUnFollow(instance, postUnFollowProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectGetHistoryTopicArticle(IndexTopicFragment instance,
      GetArticles getHistoryTopicArticle) {
    instance.getHistoryTopicArticle = getHistoryTopicArticle;
  }

  public static void injectGetCollocation(IndexTopicFragment instance,
      GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(IndexTopicFragment instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectPostFollow(IndexTopicFragment instance, FollowUser postFollow) {
    instance.postFollow = postFollow;
  }

  public static void injectPostUnFollow(IndexTopicFragment instance, FollowUser2 postUnFollow) {
    instance.postUnFollow = postUnFollow;
  }

  public static void injectGetCurrentAccount(IndexTopicFragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
