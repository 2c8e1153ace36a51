/*
 * Fills HadDressFragment's three injected fields from Dagger providers: the EventBus field
 * mEventBus, the SKU interactor and the cloth-style interactor. injectMembers sets all three in
 * one pass, asking each provider once per call. The two static helpers each set a single
 * interactor field from a provider and leave the other fields untouched.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetClothStyleInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSKUInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HadDressFragment_MembersInjector implements MembersInjector<HadDressFragment> {
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider;
    private final Provider<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorProvider;

    public HadDressFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider, Provider<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorProvider) {
        // The asserts take effect only with assertions enabled; otherwise a null provider is
        // stored and fails at its first get.
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert outfitGetSKUInteractorProvider != null;
        this.outfitGetSKUInteractorProvider = outfitGetSKUInteractorProvider;
        assert outfitGetClothStyleInteractorProvider != null;
        this.outfitGetClothStyleInteractorProvider = outfitGetClothStyleInteractorProvider;
    }

    public static MembersInjector<HadDressFragment> create(Provider<EventBus> mEventBusProvider, Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider, Provider<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorProvider) {
        return new HadDressFragment_MembersInjector(mEventBusProvider, outfitGetSKUInteractorProvider, outfitGetClothStyleInteractorProvider);
    }

    @Override
    public void injectMembers(HadDressFragment instance) {
        // A null fragment is refused with a NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider is asked once per call, so the scope of the provider decides whether
            // the fragment gets a shared or a new object.
            instance.mEventBus = this.mEventBusProvider.get();
            instance.outfitGetSKUInteractor = this.outfitGetSKUInteractorProvider.get();
            instance.outfitGetClothStyleInteractor = this.outfitGetClothStyleInteractorProvider.get();
        }
    }

    /**
     * Replaces only the SKU interactor field, leaving mEventBus and the cloth-style interactor as
     * they are.
     */
    public static void injectOutfitGetSKUInteractor(HadDressFragment instance, Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider) {
        instance.outfitGetSKUInteractor = outfitGetSKUInteractorProvider.get();
    }

    /**
     * Replaces only the cloth-style interactor field, leaving mEventBus and the SKU interactor as
     * they are.
     */
    public static void injectOutfitGetClothStyleInteractor(HadDressFragment instance, Provider<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorProvider) {
        instance.outfitGetClothStyleInteractor = outfitGetClothStyleInteractorProvider.get();
    }
}
