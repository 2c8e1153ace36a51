/*
 * Fills the @Inject fields of BrandRecommendationFragment from Providers. Fields declared on
 * parent classes are set first, through the static helpers of AppBaseFragment_MembersInjector and
 * RecommendFragment_MembersInjector. The two fields this fragment declares are set last, through
 * its own helpers. Each provider's get() is called once per injectMembers call, so whether
 * instances are shared is decided by the providers, not here.
 */
package com.zennevel.fittingroom.ui.recommend;

import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetBrandRecommends;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.feed.CollocationPreferenceQuery;
import com.zennevel.fittingroom.domain.feed.CollocationPreferenceTask;
import com.zennevel.fittingroom.domain.feed.DailyRecommendsQuery;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BrandRecommendationFragment_MembersInjector implements MembersInjector<BrandRecommendationFragment> {
  /**
   * Supplies the event bus field that the app base fragment declares.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetBrandRecommends> getBrandRecommendsProvider;

  /**
   * These providers feed the RecommendFragment fields; which field each one fills is set by the
   * inject helper it is passed to in injectMembers.
   */
  private final Provider<DailyRecommendsQuery> getDailyRecommendsProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<ClearCollocationCache> addFavoriteCollocationProvider;

  private final Provider<SetItemsUseCase> removeFavoriteCollocationProvider;

  private final Provider<ActionCollectInteractor> postActionCollectProvider;

  private final Provider<CollocationPreferenceQuery> getCollocationPreferenceProvider;

  private final Provider<CollocationPreferenceTask> updateCollocationPreferenceProvider;

  /**
   * Only stores the ten providers; nothing is resolved until injectMembers runs.
   */
  public BrandRecommendationFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<GetBrandRecommends> getBrandRecommendsProvider,
      Provider<DailyRecommendsQuery> getDailyRecommendsProvider,
      Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationProvider, Provider<ActionCollectInteractor> postActionCollectProvider,
      Provider<CollocationPreferenceQuery> getCollocationPreferenceProvider,
      Provider<CollocationPreferenceTask> updateCollocationPreferenceProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getBrandRecommendsProvider = getBrandRecommendsProvider;
    this.getDailyRecommendsProvider = getDailyRecommendsProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.addFavoriteCollocationProvider = addFavoriteCollocationProvider;
    this.removeFavoriteCollocationProvider = removeFavoriteCollocationProvider;
    this.postActionCollectProvider = postActionCollectProvider;
    this.getCollocationPreferenceProvider = getCollocationPreferenceProvider;
    this.updateCollocationPreferenceProvider = updateCollocationPreferenceProvider;
  }

  /**
   * The arguments follow the constructor's order. All ten provider types are different, so passing
   * them in the wrong order fails to compile.
   */
  public static MembersInjector<BrandRecommendationFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<GetBrandRecommends> getBrandRecommendsProvider,
      Provider<DailyRecommendsQuery> getDailyRecommendsProvider,
      Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationProvider, Provider<ActionCollectInteractor> postActionCollectProvider,
      Provider<CollocationPreferenceQuery> getCollocationPreferenceProvider,
      Provider<CollocationPreferenceTask> updateCollocationPreferenceProvider) {
    return new BrandRecommendationFragment_MembersInjector(mEventBusProvider, getBrandRecommendsProvider, getDailyRecommendsProvider, getCollocationProvider, synthesizeBitmapProvider, addFavoriteCollocationProvider, removeFavoriteCollocationProvider, postActionCollectProvider, getCollocationPreferenceProvider, updateCollocationPreferenceProvider);
  }

  /**
   * Parent-class fields are injected before this fragment's own fields, matching the order in
   * which the class hierarchy declares them.
   */
  @Override
  public void injectMembers(BrandRecommendationFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    RecommendFragment_MembersInjector.injectGetBrandRecommends(instance, getBrandRecommendsProvider.get());
    RecommendFragment_MembersInjector.injectGetDailyRecommends(instance, getDailyRecommendsProvider.get());
    RecommendFragment_MembersInjector.injectGetCollocation(instance, getCollocationProvider.get());
    RecommendFragment_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    RecommendFragment_MembersInjector.injectAddFavoriteCollocation(instance, addFavoriteCollocationProvider.get());
    RecommendFragment_MembersInjector.injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
    RecommendFragment_MembersInjector.injectPostActionCollect(instance, postActionCollectProvider.get());
    // The target fields have no access modifier, so helpers in the same package can assign them
    // directly.
    injectGetCollocationPreference(instance, getCollocationPreferenceProvider.get());
    injectUpdateCollocationPreference(instance, updateCollocationPreferenceProvider.get());
  }

  /**
   * Being static, this helper can be called without an injector instance.
   */
  public static void injectGetCollocationPreference(BrandRecommendationFragment instance,
      CollocationPreferenceQuery getCollocationPreference) {
    instance.getCollocationPreference = getCollocationPreference;
  }

  public static void injectUpdateCollocationPreference(BrandRecommendationFragment instance,
      CollocationPreferenceTask updateCollocationPreference) {
    instance.updateCollocationPreference = updateCollocationPreference;
  }
}
