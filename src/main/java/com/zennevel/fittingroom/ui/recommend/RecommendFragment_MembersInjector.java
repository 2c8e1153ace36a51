/*
 * Fills the @Inject fields of a RecommendFragment from a set of providers. The providers are
 * captured once, at construction. Each injectMembers call asks every provider for a value and
 * writes it straight into the fragment's package-private fields, starting with the EventBus field
 * declared on the base fragment. The static inject methods set a single field without going
 * through a provider, and injectMembers is built from them.
 */
package com.zennevel.fittingroom.ui.recommend;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetBrandRecommends;
import com.zennevel.fittingroom.domain.feed.DailyRecommendsQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
    /**
     * Supplies the EventBus that AppBaseFragment_MembersInjector writes into the base-class field;
     * RecommendFragment itself declares no such field.
     */
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<DailyRecommendsQuery> getDailyRecommendsProvider;
    private final Provider<GetCollocationDetail> getCollocationProvider;
    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
    private final Provider<ClearCollocationCache> addFavoriteCollocationProvider;
    private final Provider<SetItemsUseCase> removeFavoriteCollocationProvider;
    private final Provider<ActionCollectInteractor> postActionCollectProvider;
    private final Provider<GetBrandRecommends> getBrandRecommendsProvider;

    /**
     * The parameter order differs from the field order: getBrandRecommendsProvider comes second,
     * right after the EventBus provider. Every parameter has a distinct type, so passing them in
     * the wrong order fails to compile rather than injecting the wrong object.
     */
    public RecommendFragment_MembersInjector(
            Provider<EventBus> mEventBusProvider,
            Provider<GetBrandRecommends> getBrandRecommendsProvider,
            Provider<DailyRecommendsQuery> getDailyRecommendsProvider,
            Provider<GetCollocationDetail> getCollocationProvider,
            Provider<LayeredImageInteractor> synthesizeBitmapProvider,
            Provider<ClearCollocationCache> addFavoriteCollocationProvider,
            Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
            Provider<ActionCollectInteractor> postActionCollectProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getBrandRecommendsProvider = getBrandRecommendsProvider;
        this.getDailyRecommendsProvider = getDailyRecommendsProvider;
        this.getCollocationProvider = getCollocationProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
        this.addFavoriteCollocationProvider = addFavoriteCollocationProvider;
        this.removeFavoriteCollocationProvider = removeFavoriteCollocationProvider;
        this.postActionCollectProvider = postActionCollectProvider;
    }

    /**
     * Returns a new injector, taking its arguments in the same order as the constructor. Nothing
     * is cached, so each call yields a separate instance.
     */
    public static MembersInjector<RecommendFragment> create(
            Provider<EventBus> mEventBusProvider,
            Provider<GetBrandRecommends> getBrandRecommendsProvider,
            Provider<DailyRecommendsQuery> getDailyRecommendsProvider,
            Provider<GetCollocationDetail> getCollocationProvider,
            Provider<LayeredImageInteractor> synthesizeBitmapProvider,
            Provider<ClearCollocationCache> addFavoriteCollocationProvider,
            Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
            Provider<ActionCollectInteractor> postActionCollectProvider) {
        return new RecommendFragment_MembersInjector(
                mEventBusProvider,
                getBrandRecommendsProvider,
                getDailyRecommendsProvider,
                getCollocationProvider,
                synthesizeBitmapProvider,
                addFavoriteCollocationProvider,
                removeFavoriteCollocationProvider,
                postActionCollectProvider);
    }

    /**
     * Calls get() on every provider each time it runs, so whether the fragment receives a shared
     * or a new object depends on how each provider is scoped. The EventBus goes first through the
     * base injector, then the seven fields of this class. No step reads another field, so the
     * order does not change the result. A provider that throws stops injection part way, leaving
     * the later fields unset.
     */
    @Override
    public void injectMembers(RecommendFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        injectGetBrandRecommends(instance, getBrandRecommendsProvider.get());
        injectGetDailyRecommends(instance, getDailyRecommendsProvider.get());
        injectGetCollocation(instance, getCollocationProvider.get());
        injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
        injectAddFavoriteCollocation(instance, addFavoriteCollocationProvider.get());
        injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
        injectPostActionCollect(instance, postActionCollectProvider.get());
    }

    /**
     * Writes the field directly, which only works because this class shares the fragment's package
     * and getBrandRecommends has default access. The same holds for every inject method below.
     */
    public static void injectGetBrandRecommends(RecommendFragment instance, GetBrandRecommends getBrandRecommends) {
        instance.getBrandRecommends = getBrandRecommends;
    }

    public static void injectGetDailyRecommends(RecommendFragment instance, DailyRecommendsQuery getDailyRecommends) {
        instance.getDailyRecommends = getDailyRecommends;
    }

    public static void injectGetCollocation(RecommendFragment instance, GetCollocationDetail getCollocation) {
        instance.getCollocation = getCollocation;
    }

    public static void injectSynthesizeBitmap(RecommendFragment instance, LayeredImageInteractor synthesizeBitmap) {
        instance.synthesizeBitmap = synthesizeBitmap;
    }

    public static void injectAddFavoriteCollocation(RecommendFragment instance, ClearCollocationCache addFavoriteCollocation) {
        instance.addFavoriteCollocation = addFavoriteCollocation;
    }

    public static void injectRemoveFavoriteCollocation(RecommendFragment instance, SetItemsUseCase removeFavoriteCollocation) {
        instance.removeFavoriteCollocation = removeFavoriteCollocation;
    }

    public static void injectPostActionCollect(RecommendFragment instance, ActionCollectInteractor postActionCollect) {
        instance.postActionCollect = postActionCollect;
    }
}
