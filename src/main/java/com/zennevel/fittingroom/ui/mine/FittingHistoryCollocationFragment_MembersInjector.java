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
    private final Provider<ClearCollocationCache> collocationUseCaseProvider;
    private final Provider<SetItemsUseCase> collocationOwnerUseCaseProvider;
    private final Provider<ActionCollectInteractor> shopRepositoryProvider;
    private final Provider<CollocationIdsUseCase> collocationIdsUseCaseProvider;
    private final Provider<GetCollocationDetail> userUseCaseProvider;
    private final Provider<LayeredImageInteractor> sessionStoreProvider;

    public FittingHistoryCollocationFragment_MembersInjector(
            Provider<ClearCollocationCache> collocationUseCaseProvider,
            Provider<SetItemsUseCase> collocationOwnerUseCaseProvider,
            Provider<ActionCollectInteractor> shopRepositoryProvider,
            Provider<CollocationIdsUseCase> collocationIdsUseCaseProvider,
            Provider<GetCollocationDetail> userUseCaseProvider,
            Provider<LayeredImageInteractor> sessionStoreProvider) {
        this.collocationUseCaseProvider = collocationUseCaseProvider;
        this.collocationOwnerUseCaseProvider = collocationOwnerUseCaseProvider;
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.collocationIdsUseCaseProvider = collocationIdsUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static MembersInjector<FittingHistoryCollocationFragment> create(
            Provider<ClearCollocationCache> collocationUseCaseProvider,
            Provider<SetItemsUseCase> collocationOwnerUseCaseProvider,
            Provider<ActionCollectInteractor> shopRepositoryProvider,
            Provider<CollocationIdsUseCase> collocationIdsUseCaseProvider,
            Provider<GetCollocationDetail> userUseCaseProvider,
            Provider<LayeredImageInteractor> sessionStoreProvider) {
        return new FittingHistoryCollocationFragment_MembersInjector(collocationUseCaseProvider, collocationOwnerUseCaseProvider, shopRepositoryProvider, collocationIdsUseCaseProvider, userUseCaseProvider, sessionStoreProvider);
    }

    @Override
    public void injectMembers(FittingHistoryCollocationFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injectCollocationUseCase(instance, collocationUseCaseProvider.get());
        injectCollocationOwnerUseCase(instance, collocationOwnerUseCaseProvider.get());
        injectShopRepository(instance, shopRepositoryProvider.get());
        injectCollocationIdsUseCase(instance, collocationIdsUseCaseProvider.get());
        injectUserUseCase(instance, userUseCaseProvider.get());
        injectSessionStore(instance, sessionStoreProvider.get());
    }

    public static void injectCollocationUseCase(FittingHistoryCollocationFragment instance, ClearCollocationCache collocationUseCase) {
        instance.collocationUseCase = collocationUseCase;
    }

    public static void injectCollocationOwnerUseCase(FittingHistoryCollocationFragment instance, SetItemsUseCase collocationOwnerUseCase) {
        instance.collocationOwnerUseCase = collocationOwnerUseCase;
    }

    public static void injectShopRepository(FittingHistoryCollocationFragment instance, ActionCollectInteractor shopRepository) {
        instance.shopRepository = shopRepository;
    }

    public static void injectCollocationIdsUseCase(FittingHistoryCollocationFragment instance, CollocationIdsUseCase collocationIdsUseCase) {
        instance.collocationIdsUseCase = collocationIdsUseCase;
    }

    public static void injectUserUseCase(FittingHistoryCollocationFragment instance, GetCollocationDetail userUseCase) {
        instance.userUseCase = userUseCase;
    }

    public static void injectSessionStore(FittingHistoryCollocationFragment instance, LayeredImageInteractor sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
