/*
 * Dagger injector for AllArticleFragment. It holds one Provider per dependency, and injectMembers
 * asks each provider for a value and writes it into the fragment's package-visible fields. The
 * event bus field belongs to AppBaseFragment and is set first through that class's injector. The
 * seven fields declared in AllArticleFragment follow through the static inject methods, which
 * other generated code can also call to set a single field.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.feed.ArticlePageTask;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.HotSearchWordsTask;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AllArticleFragment_MembersInjector implements MembersInjector<AllArticleFragment> {
  /**
   * Supplies the base-class event bus field, not a field declared in AllArticleFragment.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<HotSearchWordsTask> getArticleHotSearchWordProvider;

  private final Provider<ArticlePageTask> getArticleListByOrderProvider;

  /**
   * Providers are stored as given; none of them is called until injectMembers runs.
   */
  public AllArticleFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<HotSearchWordsTask> getArticleHotSearchWordProvider,
      Provider<ArticlePageTask> getArticleListByOrderProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.postFollowProvider = postFollowProvider;
    this.postUnFollowProvider = postUnFollowProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getArticleHotSearchWordProvider = getArticleHotSearchWordProvider;
    this.getArticleListByOrderProvider = getArticleListByOrderProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order.
   */
  public static MembersInjector<AllArticleFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<HotSearchWordsTask> getArticleHotSearchWordProvider,
      Provider<ArticlePageTask> getArticleListByOrderProvider) {
    return new AllArticleFragment_MembersInjector(
        mEventBusProvider,
        getCollocationProvider,
        synthesizeBitmapProvider,
        postFollowProvider,
        postUnFollowProvider,
        getCurrentAccountProvider,
        getArticleHotSearchWordProvider,
        getArticleListByOrderProvider);
  }

  /**
   * Each call asks every provider again, so whether two fragments share an instance depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(AllArticleFragment instance) {
    // The inherited field is set before the fields declared in the subclass.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectPostFollow(instance, postFollowProvider.get());
    injectPostUnFollow(instance, postUnFollowProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectGetArticleHotSearchWord(instance, getArticleHotSearchWordProvider.get());
    // When this returns, every @Inject field of the fragment has been assigned.
    injectGetArticleListByOrder(instance, getArticleListByOrderProvider.get());
  }

  /**
   * Each static setter writes one field directly. This works because the fields are not private
   * and this class is in the fragment's package.
   */
  public static void injectGetCollocation(
      AllArticleFragment instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(
      AllArticleFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectPostFollow(AllArticleFragment instance, FollowUser postFollow) {
    instance.postFollow = postFollow;
  }

  public static void injectPostUnFollow(AllArticleFragment instance, FollowUser2 postUnFollow) {
    instance.postUnFollow = postUnFollow;
  }

  public static void injectGetCurrentAccount(
      AllArticleFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectGetArticleHotSearchWord(
      AllArticleFragment instance, HotSearchWordsTask getArticleHotSearchWord) {
    instance.getArticleHotSearchWord = getArticleHotSearchWord;
  }

  public static void injectGetArticleListByOrder(
      AllArticleFragment instance, ArticlePageTask getArticleListByOrder) {
    instance.getArticleListByOrder = getArticleListByOrder;
  }
}
