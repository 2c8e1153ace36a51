/*
 * Fills the dependency fields of an AllCollocationArticleFragment from eight javax.inject
 * Providers that are captured once at construction. Each injectMembers call asks every provider
 * for an instance, so whether the fragment gets a shared or a new object depends on how that
 * provider is bound. The event bus is declared on the base fragment, so it is set through the base
 * fragment's injector before the fragment's own fields. The static inject methods are plain field
 * assignments, so a caller can set one field without building the whole injector.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePageTask;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.TrendingSearchWordsTask;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AllCollocationArticleFragment_MembersInjector
        implements MembersInjector<AllCollocationArticleFragment> {
  /**
   * Goes to the inherited event bus field, not to a field of the fragment class itself.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<TrendingSearchWordsTask> getCollocationArticleHotSearchWordProvider;

  private final Provider<CollocationArticlePageTask> getCollocationArticleByOrderProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public AllCollocationArticleFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<TrendingSearchWordsTask> getCollocationArticleHotSearchWordProvider,
      Provider<CollocationArticlePageTask> getCollocationArticleByOrderProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.postFollowProvider = postFollowProvider;
    this.postUnFollowProvider = postUnFollowProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getCollocationArticleHotSearchWordProvider = getCollocationArticleHotSearchWordProvider;
    this.getCollocationArticleByOrderProvider = getCollocationArticleByOrderProvider;
  }

  /**
   * Factory with the same argument order as the constructor. Swapping two providers of different
   * types will not compile, but the order must still match the parameter list.
   */
  public static MembersInjector<AllCollocationArticleFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<TrendingSearchWordsTask> getCollocationArticleHotSearchWordProvider,
      Provider<CollocationArticlePageTask> getCollocationArticleByOrderProvider) {
    return new AllCollocationArticleFragment_MembersInjector(mEventBusProvider,
        getCollocationProvider, synthesizeBitmapProvider, postFollowProvider, postUnFollowProvider,
        getCurrentAccountProvider, getCollocationArticleHotSearchWordProvider,
        getCollocationArticleByOrderProvider);
  }

  @Override
  public void injectMembers(AllCollocationArticleFragment instance) {
    // The base-class field is set first, so the bus is already present when the subclass fields
    // are assigned.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectPostFollow(instance, postFollowProvider.get());
    injectPostUnFollow(instance, postUnFollowProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    // This call spans two lines only because of its length, and it is handled like the other
    // fields.
    injectGetCollocationArticleHotSearchWord(instance,
        getCollocationArticleHotSearchWordProvider.get());
    injectGetCollocationArticleByOrder(instance, getCollocationArticleByOrderProvider.get());
  }

  /**
   * This and the setters below write package-visible fields of the fragment directly, so they do
   * no null check or validation and simply overwrite any earlier value.
   */
  public static void injectGetCollocation(AllCollocationArticleFragment instance,
      GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(AllCollocationArticleFragment instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectPostFollow(AllCollocationArticleFragment instance,
      FollowUser postFollow) {
    instance.postFollow = postFollow;
  }

  public static void injectPostUnFollow(AllCollocationArticleFragment instance,
      FollowUser2 postUnFollow) {
    instance.postUnFollow = postUnFollow;
  }

  public static void injectGetCurrentAccount(AllCollocationArticleFragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectGetCollocationArticleHotSearchWord(
      AllCollocationArticleFragment instance,
      TrendingSearchWordsTask getCollocationArticleHotSearchWord) {
    instance.getCollocationArticleHotSearchWord = getCollocationArticleHotSearchWord;
  }

  public static void injectGetCollocationArticleByOrder(AllCollocationArticleFragment instance,
      CollocationArticlePageTask getCollocationArticleByOrder) {
    // Last field in injectMembers order. Nothing reads these fields here, so the order between the
    // subclass setters has no effect.
    instance.getCollocationArticleByOrder = getCollocationArticleByOrder;
  }
}
