/*
 * Keeps six providers and, on each injectMembers call, reads every one of them once and writes the
 * result into the matching field of the fitting history collocation page. The static inject
 * methods do the field writes and can also be called on their own with ready values. The
 * constructor, create() and injectMembers all take or fill the six in the same fixed order.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.outfit.CollocationIdsUseCase;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the fitting history collocation page: the collocation card use cases
 * its list takes.
 */
public final class FittingHistoryCollocationFragment_MembersInjector implements MembersInjector<FittingHistoryCollocationFragment> {
    /**
     * Field names and value types pair as declared: addFavoriteCollocation takes a
     * ClearCollocationCache, and removeFavoriteCollocation on the next line takes a
     * SetItemsUseCase.
     */
    private final Provider<ClearCollocationCache> addFavoriteCollocationProvider;
    private final Provider<SetItemsUseCase> removeFavoriteCollocationProvider;
    private final Provider<ActionCollectInteractor> postActionCollectProvider;
    private final Provider<CollocationIdsUseCase> collocationIdsUseCaseProvider;
    private final Provider<GetCollocationDetail> getCollocationProvider;
    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

    /**
     * The providers are stored, not called, so building the injector fetches no dependencies;
     * values are made only when injectMembers runs. All six provider types differ, so passing them
     * in the wrong order fails to compile.
     */
    public FittingHistoryCollocationFragment_MembersInjector(
            Provider<ClearCollocationCache> addFavoriteCollocationProvider,
            Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
            Provider<ActionCollectInteractor> postActionCollectProvider,
            Provider<CollocationIdsUseCase> collocationIdsUseCaseProvider,
            Provider<GetCollocationDetail> getCollocationProvider,
            Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
        this.addFavoriteCollocationProvider = addFavoriteCollocationProvider;
        this.removeFavoriteCollocationProvider = removeFavoriteCollocationProvider;
        this.postActionCollectProvider = postActionCollectProvider;
        this.collocationIdsUseCaseProvider = collocationIdsUseCaseProvider;
        this.getCollocationProvider = getCollocationProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    }

    /**
     * Only wraps the constructor, so callers get the MembersInjector interface rather than this
     * concrete type.
     */
    public static MembersInjector<FittingHistoryCollocationFragment> create(
            Provider<ClearCollocationCache> addFavoriteCollocationProvider,
            Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
            Provider<ActionCollectInteractor> postActionCollectProvider,
            Provider<CollocationIdsUseCase> collocationIdsUseCaseProvider,
            Provider<GetCollocationDetail> getCollocationProvider,
            Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
        return new FittingHistoryCollocationFragment_MembersInjector(addFavoriteCollocationProvider, removeFavoriteCollocationProvider, postActionCollectProvider, collocationIdsUseCaseProvider, getCollocationProvider, synthesizeBitmapProvider);
    }

    @Override
    public void injectMembers(FittingHistoryCollocationFragment instance) {
        // The null check runs before any provider is read, so a null page triggers no dependency
        // lookups.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() is called once per injectMembers call; if one throws, the fields set before
        // it stay set and the later ones are left as they were.
        injectAddFavoriteCollocation(instance, addFavoriteCollocationProvider.get());
        injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
        injectPostActionCollect(instance, postActionCollectProvider.get());
        injectCollocationIdsUseCase(instance, collocationIdsUseCaseProvider.get());
        injectGetCollocation(instance, getCollocationProvider.get());
        injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    }

    /**
     * Static, so a caller can set one dependency without any providers; it writes the field
     * directly with no null check.
     */
    public static void injectAddFavoriteCollocation(FittingHistoryCollocationFragment instance, ClearCollocationCache addFavoriteCollocation) {
        instance.addFavoriteCollocation = addFavoriteCollocation;
    }

    public static void injectRemoveFavoriteCollocation(FittingHistoryCollocationFragment instance, SetItemsUseCase removeFavoriteCollocation) {
        instance.removeFavoriteCollocation = removeFavoriteCollocation;
    }

    public static void injectPostActionCollect(FittingHistoryCollocationFragment instance, ActionCollectInteractor postActionCollect) {
        instance.postActionCollect = postActionCollect;
    }

    public static void injectCollocationIdsUseCase(FittingHistoryCollocationFragment instance, CollocationIdsUseCase collocationIdsUseCase) {
        instance.collocationIdsUseCase = collocationIdsUseCase;
    }

    public static void injectGetCollocation(FittingHistoryCollocationFragment instance, GetCollocationDetail getCollocation) {
        instance.getCollocation = getCollocation;
    }

    public static void injectSynthesizeBitmap(FittingHistoryCollocationFragment instance, LayeredImageInteractor synthesizeBitmap) {
        instance.synthesizeBitmap = synthesizeBitmap;
    }
}
