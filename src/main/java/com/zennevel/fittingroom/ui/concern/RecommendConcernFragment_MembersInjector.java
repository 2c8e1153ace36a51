/*
 * Dagger members injector that fills the fragment's injected fields. The constructor only stores
 * three Providers. injectMembers then takes one instance from each Provider at call time and
 * assigns the event bus through the base fragment's injector before setting the two use-case
 * fields. The static inject methods let a single field be set on its own.
 */
package com.zennevel.fittingroom.ui.concern;

import com.zennevel.fittingroom.domain.feed.FetchRecommendAuthorShop;
import com.zennevel.fittingroom.domain.feed.IntegerQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RecommendConcernFragment_MembersInjector implements MembersInjector<RecommendConcernFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<IntegerQuery> getFollowCountProvider;

  private final Provider<FetchRecommendAuthorShop> getRecAuthorShopProvider;

  public RecommendConcernFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<IntegerQuery> getFollowCountProvider,
      Provider<FetchRecommendAuthorShop> getRecAuthorShopProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getFollowCountProvider = getFollowCountProvider;
    this.getRecAuthorShopProvider = getRecAuthorShopProvider;
  }

  /**
   * Static factory that wraps the providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<RecommendConcernFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<IntegerQuery> getFollowCountProvider,
      Provider<FetchRecommendAuthorShop> getRecAuthorShopProvider) {
    return new RecommendConcernFragment_MembersInjector(
        mEventBusProvider, getFollowCountProvider, getRecAuthorShopProvider);
  }

  @Override
  public void injectMembers(RecommendConcernFragment instance) {
    // The base-class field is assigned first, then this class's fields.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetFollowCount(instance, getFollowCountProvider.get());
    injectGetRecAuthorShop(instance, getRecAuthorShopProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private.
   */
  public static void injectGetFollowCount(
      RecommendConcernFragment instance, IntegerQuery getFollowCount) {
    instance.getFollowCount = getFollowCount;
  }

  public static void injectGetRecAuthorShop(
      RecommendConcernFragment instance, FetchRecommendAuthorShop getRecAuthorShop) {
    instance.getRecAuthorShop = getRecAuthorShop;
  }
}
