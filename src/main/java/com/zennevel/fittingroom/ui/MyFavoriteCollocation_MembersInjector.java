/*
 * Fills the injected fields of a MyFavoriteCollocation from nine providers. The constructor and
 * create only store the providers; nothing is resolved until injectMembers calls get() on each
 * provider once and hands the result to a setter. The first setter comes from
 * AppBaseFragment_MembersInjector and the next seven from RecommendFragment_MembersInjector, so
 * those helpers must accept this instance. The last field is set by this class's own helper, after
 * all the others.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetBundle;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetBrandRecommends;
import com.zennevel.fittingroom.domain.feed.DailyRecommendsQuery;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.recommend.RecommendFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyFavoriteCollocation_MembersInjector
        implements MembersInjector<MyFavoriteCollocation> {
    /**
     * Providers are held rather than their values, so each injectMembers call asks every provider
     * again; whether that yields a fresh or a shared object is decided by the provider's binding.
     */
    private final Provider<EventBus> mEventBusProvider;

    private final Provider<GetBrandRecommends> getBrandRecommendsProvider;

    private final Provider<DailyRecommendsQuery> getDailyRecommendsProvider;

    private final Provider<GetCollocationDetail> getCollocationProvider;

    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

    private final Provider<ClearCollocationCache> addFavoriteCollocationProvider;

    private final Provider<SetItemsUseCase> removeFavoriteCollocationProvider;

    private final Provider<ActionCollectInteractor> postActionCollectProvider;

    private final Provider<GetBundle> getFavoriteCollocationsProvider;

    /**
     * Stores the nine providers in the order given, without null checks; a null provider only
     * surfaces later, as a NullPointerException when injectMembers calls its get().
     */
    public MyFavoriteCollocation_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<GetBrandRecommends> getBrandRecommendsProvider, Provider<DailyRecommendsQuery> getDailyRecommendsProvider, Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider, Provider<ClearCollocationCache> addFavoriteCollocationProvider, Provider<SetItemsUseCase> removeFavoriteCollocationProvider, Provider<ActionCollectInteractor> postActionCollectProvider, Provider<GetBundle> getFavoriteCollocationsProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getBrandRecommendsProvider = getBrandRecommendsProvider;
        this.getDailyRecommendsProvider = getDailyRecommendsProvider;
        this.getCollocationProvider = getCollocationProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
        this.addFavoriteCollocationProvider = addFavoriteCollocationProvider;
        this.removeFavoriteCollocationProvider = removeFavoriteCollocationProvider;
        this.postActionCollectProvider = postActionCollectProvider;
        this.getFavoriteCollocationsProvider = getFavoriteCollocationsProvider;
    }

    /**
     * Static factory that forwards to the constructor with the same argument order.
     */
    public static MembersInjector<MyFavoriteCollocation> create(Provider<EventBus> mEventBusProvider, Provider<GetBrandRecommends> getBrandRecommendsProvider, Provider<DailyRecommendsQuery> getDailyRecommendsProvider, Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider, Provider<ClearCollocationCache> addFavoriteCollocationProvider, Provider<SetItemsUseCase> removeFavoriteCollocationProvider, Provider<ActionCollectInteractor> postActionCollectProvider, Provider<GetBundle> getFavoriteCollocationsProvider) {
        return new MyFavoriteCollocation_MembersInjector(mEventBusProvider, getBrandRecommendsProvider, getDailyRecommendsProvider, getCollocationProvider, synthesizeBitmapProvider, addFavoriteCollocationProvider, removeFavoriteCollocationProvider, postActionCollectProvider, getFavoriteCollocationsProvider);
    }

    @Override
    public void injectMembers(MyFavoriteCollocation instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        // Each of the next seven fields is set through the RecommendFragment_MembersInjector
        // helper named after its provider, with one get() call per field.
        RecommendFragment_MembersInjector.injectGetBrandRecommends(instance, getBrandRecommendsProvider.get());
        RecommendFragment_MembersInjector.injectGetDailyRecommends(instance, getDailyRecommendsProvider.get());
        RecommendFragment_MembersInjector.injectGetCollocation(instance, getCollocationProvider.get());
        RecommendFragment_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
        RecommendFragment_MembersInjector.injectAddFavoriteCollocation(instance, addFavoriteCollocationProvider.get());
        RecommendFragment_MembersInjector.injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
        RecommendFragment_MembersInjector.injectPostActionCollect(instance, postActionCollectProvider.get());
        // The only field written by this class's own helper.
        injectGetFavoriteCollocations(instance, getFavoriteCollocationsProvider.get());
    }

    /**
     * Plain field assignment: the target field must be visible from this package, any earlier
     * value is overwritten, and a null argument is stored as is.
     */
    public static void injectGetFavoriteCollocations(MyFavoriteCollocation instance,
                                                     GetBundle getFavoriteCollocations) {
        instance.getFavoriteCollocations = getFavoriteCollocations;
    }
}
