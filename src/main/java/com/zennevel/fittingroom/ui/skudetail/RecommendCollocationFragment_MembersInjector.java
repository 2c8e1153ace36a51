/*
 * Dagger members injector for RecommendCollocationFragment, holding one Provider for each of the
 * five injected fields. injectMembers calls get() on each provider and writes the result straight
 * into the fragment's package-visible fields through the static inject methods. Each static method
 * sets a single field, so a component can call them directly without building an injector, and
 * create is a factory that does the same as the constructor.
 */
package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendCollocationFragment_MembersInjector implements MembersInjector<RecommendCollocationFragment> {
  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  /**
   * The providers are only stored here; no value is resolved until injectMembers runs.
   */
  public RecommendCollocationFragment_MembersInjector(
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.postFollowProvider = postFollowProvider;
    this.postUnFollowProvider = postUnFollowProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getCollocationProvider = getCollocationProvider;
  }

  public static MembersInjector<RecommendCollocationFragment> create(
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    return new RecommendCollocationFragment_MembersInjector(
        synthesizeBitmapProvider,
        postFollowProvider,
        postUnFollowProvider,
        getCurrentAccountProvider,
        getCollocationProvider);
  }

  /**
   * Fields are set in the order synthesizeBitmap, postFollow, postUnFollow, getCurrentAccount,
   * getCollocation, with one get() call per provider per injection.
   */
  @Override
  public void injectMembers(RecommendCollocationFragment instance) {
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectPostFollow(instance, postFollowProvider.get());
    injectPostUnFollow(instance, postUnFollowProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
  }

  /**
   * Writes the field directly, so the target field must stay non-private and in this package.
   */
  public static void injectSynthesizeBitmap(RecommendCollocationFragment instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectPostFollow(RecommendCollocationFragment instance,
      FollowUser postFollow) {
    instance.postFollow = postFollow;
  }

  public static void injectPostUnFollow(RecommendCollocationFragment instance,
      FollowUser2 postUnFollow) {
    instance.postUnFollow = postUnFollow;
  }

  public static void injectGetCurrentAccount(RecommendCollocationFragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectGetCollocation(RecommendCollocationFragment instance,
      GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }
}
