/*
 * Fills IndexConcernMoreFragment's @Inject fields from javax.inject Providers. The constructor or
 * the static create stores one Provider per dependency, and injectMembers takes a value from each
 * and assigns it. The event bus goes into the fragment's base-class field through
 * AppBaseFragment_MembersInjector. The other six go into the fragment's own package-private fields
 * through the static inject methods, which callers can also use to set a single field.
 */
package com.zennevel.fittingroom.ui.concern;

import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.IndexConcernPageUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IndexConcernMoreFragment_MembersInjector implements MembersInjector<IndexConcernMoreFragment> {
  /**
   * This provider supplies the base fragment's mEventBus, not a field declared in
   * IndexConcernMoreFragment itself.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<IndexConcernPageUseCase> getIndexConcernDataAllProvider;

  public IndexConcernMoreFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<IndexConcernPageUseCase> getIndexConcernDataAllProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.postFollowProvider = postFollowProvider;
    this.postUnFollowProvider = postUnFollowProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getIndexConcernDataAllProvider = getIndexConcernDataAllProvider;
  }

  /**
   * Static factory that returns a new injector around the same seven providers, in the same order
   * as the constructor.
   */
  public static MembersInjector<IndexConcernMoreFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<IndexConcernPageUseCase> getIndexConcernDataAllProvider) {
    return new IndexConcernMoreFragment_MembersInjector(
        mEventBusProvider,
        getCollocationProvider,
        synthesizeBitmapProvider,
        postFollowProvider,
        postUnFollowProvider,
        getCurrentAccountProvider,
        getIndexConcernDataAllProvider);
  }

  /**
   * Sets the base-class field first, then the fragment's own fields. Each Provider.get() is called
   * once per injection, so whether two fragments share an instance depends on how that provider is
   * scoped.
   */
  @Override
  public void injectMembers(IndexConcernMoreFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectPostFollow(instance, postFollowProvider.get());
    injectPostUnFollow(instance, postUnFollowProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectGetIndexConcernDataAll(instance, getIndexConcernDataAllProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must stay non-private and the fragment
   * must stay in this package.
   */
  public static void injectGetCollocation(
      IndexConcernMoreFragment instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(
      IndexConcernMoreFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  /**
   * Like the other single-field setters, this overwrites whatever value the fragment already held.
   */
  public static void injectPostFollow(IndexConcernMoreFragment instance, FollowUser postFollow) {
    instance.postFollow = postFollow;
  }

  public static void injectPostUnFollow(
      IndexConcernMoreFragment instance, FollowUser2 postUnFollow) {
    instance.postUnFollow = postUnFollow;
  }

  public static void injectGetCurrentAccount(
      IndexConcernMoreFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectGetIndexConcernDataAll(
      IndexConcernMoreFragment instance, IndexConcernPageUseCase getIndexConcernDataAll) {
    instance.getIndexConcernDataAll = getIndexConcernDataAll;
  }
}
