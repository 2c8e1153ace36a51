/*
 * Fills FreeCollocationFragment's injected fields from two Dagger providers: the EventBus field
 * mEventBus and the OutfitCategoryInteractor. Every injectMembers call asks each provider again,
 * so whether the fragment gets a fresh or a shared object depends on how the provider is scoped.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import com.zennevel.fittingroom.domain.interactor.outfit.OutfitCategoryInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FreeCollocationFragment_MembersInjector implements MembersInjector<FreeCollocationFragment> {
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<OutfitCategoryInteractor> outfitCategoryInteractorProvider;

    public FreeCollocationFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<OutfitCategoryInteractor> outfitCategoryInteractorProvider) {
        // These asserts are checked only when assertions are enabled; otherwise a null provider is
        // accepted here and fails later at get.
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert outfitCategoryInteractorProvider != null;
        this.outfitCategoryInteractorProvider = outfitCategoryInteractorProvider;
    }

    public static MembersInjector<FreeCollocationFragment> create(Provider<EventBus> mEventBusProvider, Provider<OutfitCategoryInteractor> outfitCategoryInteractorProvider) {
        return new FreeCollocationFragment_MembersInjector(mEventBusProvider, outfitCategoryInteractorProvider);
    }

    @Override
    public void injectMembers(FreeCollocationFragment instance) {
        // A null fragment is refused with a NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mEventBus = this.mEventBusProvider.get();
            instance.outfitCategoryInteractor = this.outfitCategoryInteractorProvider.get();
        }
    }

    /**
     * Sets only the interactor field and leaves mEventBus as it is.
     */
    public static void injectOutfitCategoryInteractor(FreeCollocationFragment instance, Provider<OutfitCategoryInteractor> outfitCategoryInteractorProvider) {
        instance.outfitCategoryInteractor = outfitCategoryInteractorProvider.get();
    }
}
