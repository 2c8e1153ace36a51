/*
 * Dagger members injector that fills the fragment's @Inject fields from providers. create or the
 * constructor stores one provider per field. injectMembers then calls get on each provider once
 * per injection and assigns the results in a fixed order. It starts with the event-bus field that
 * belongs to the base class, through that class's own injector. The static inject methods each set
 * one field and write the fields directly, so those fields must stay visible within the package.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollocationArticleListFragment_MembersInjector implements MembersInjector<CollocationArticleListFragment> {
  /**
   * Feeds the event-bus field declared on AppBaseFragment, not a field of this fragment.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<CollocationArticleListFactory> collocationArticleListFactoryProvider;

  /**
   * Keeps the providers unresolved; no dependency is created until injectMembers runs.
   */
  public CollocationArticleListFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider, Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<CollocationArticleListFactory> collocationArticleListFactoryProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.postFollowProvider = postFollowProvider;
    this.postUnFollowProvider = postUnFollowProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.collocationArticleListFactoryProvider = collocationArticleListFactoryProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<CollocationArticleListFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<FollowUser> postFollowProvider, Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<CollocationArticleListFactory> collocationArticleListFactoryProvider) {
    return new CollocationArticleListFragment_MembersInjector(mEventBusProvider, getCollocationProvider, synthesizeBitmapProvider, postFollowProvider, postUnFollowProvider, getCurrentAccountProvider, collocationArticleListFactoryProvider);
  }

  /**
   * Every call asks each provider again, so scoping decides whether instances are shared between
   * fragments.
   */
  @Override
  public void injectMembers(CollocationArticleListFragment instance) {
    // The inherited field is filled first, through the superclass injector, before this class's
    // own fields.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectPostFollow(instance, postFollowProvider.get());
    injectPostUnFollow(instance, postUnFollowProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectCollocationArticleListFactory(instance, collocationArticleListFactoryProvider.get());
  }

  /**
   * Each single-field setter can be used on its own, for example by a subclass injector.
   */
  public static void injectGetCollocation(CollocationArticleListFragment instance,
      GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(CollocationArticleListFragment instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectPostFollow(CollocationArticleListFragment instance,
      FollowUser postFollow) {
    instance.postFollow = postFollow;
  }

  public static void injectPostUnFollow(CollocationArticleListFragment instance,
      FollowUser2 postUnFollow) {
    instance.postUnFollow = postUnFollow;
  }

  public static void injectGetCurrentAccount(CollocationArticleListFragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectCollocationArticleListFactory(CollocationArticleListFragment instance,
      CollocationArticleListFactory collocationArticleListFactory) {
    instance.collocationArticleListFactory = collocationArticleListFactory;
  }
}
