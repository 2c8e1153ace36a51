/*
 * Fills a RecommendTestFragment's injected fields from four providers: the base fragment's event
 * bus and the fragment's three use cases. injectMembers calls get on each provider once per
 * injected instance. It sets the base-class field first, through the base injector, and then the
 * fragment's own fields. The static inject methods assign single fields and can be used without an
 * injector instance.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.CollocationTestListQuery;
import com.zennevel.fittingroom.domain.usecase2.PreferenceCollectInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RecommendTestFragment_MembersInjector implements MembersInjector<RecommendTestFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CollocationTestListQuery> getUserPreferenceCollocationIdsProvider;

  private final Provider<PreferenceCollectInteractor> postPreferenceInitTestProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public RecommendTestFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<CollocationTestListQuery> getUserPreferenceCollocationIdsProvider,
      Provider<PreferenceCollectInteractor> postPreferenceInitTestProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getUserPreferenceCollocationIdsProvider = getUserPreferenceCollocationIdsProvider;
    this.postPreferenceInitTestProvider = postPreferenceInitTestProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<RecommendTestFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<CollocationTestListQuery> getUserPreferenceCollocationIdsProvider,
      Provider<PreferenceCollectInteractor> postPreferenceInitTestProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new RecommendTestFragment_MembersInjector(mEventBusProvider, getUserPreferenceCollocationIdsProvider, postPreferenceInitTestProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(RecommendTestFragment instance) {
    // The event bus field belongs to AppBaseFragment, so it is set through that class's injector
    // helper rather than directly.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetUserPreferenceCollocationIds(instance, getUserPreferenceCollocationIdsProvider.get());
    injectPostPreferenceInitTest(instance, postPreferenceInitTestProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Assigns the field directly; this compiles because the fragment's field is package-visible and
   * both classes share a package.
   */
  public static void injectGetUserPreferenceCollocationIds(RecommendTestFragment instance,
      CollocationTestListQuery getUserPreferenceCollocationIds) {
    instance.getUserPreferenceCollocationIds = getUserPreferenceCollocationIds;
  }

  public static void injectPostPreferenceInitTest(RecommendTestFragment instance,
      PreferenceCollectInteractor postPreferenceInitTest) {
    instance.postPreferenceInitTest = postPreferenceInitTest;
  }

  public static void injectGetCurrentAccount(RecommendTestFragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
