/*
 * Supplies OutfitBuyFragment's event bus and SKU interactor from two Dagger providers, calling
 * each provider once per injectMembers call.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSKUInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OutfitBuyFragment_MembersInjector implements MembersInjector<OutfitBuyFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider;

  public OutfitBuyFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider) {  
    // The null checks take effect only when assertions are enabled at runtime.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;  
    assert outfitGetSKUInteractorProvider != null;
    this.outfitGetSKUInteractorProvider = outfitGetSKUInteractorProvider;
  }

  public static MembersInjector<OutfitBuyFragment> create(Provider<EventBus> mEventBusProvider, Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider) {  
      return new OutfitBuyFragment_MembersInjector(mEventBusProvider, outfitGetSKUInteractorProvider);
  }

  @Override
  public void injectMembers(OutfitBuyFragment instance) {  
    // Rejects a null fragment before either provider is queried.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");    
    }
    // The bus is assigned before the interactor, so if the bus provider throws, the interactor
    // stays unset.
    instance.mEventBus = mEventBusProvider.get();    
    instance.outfitGetSKUInteractor = outfitGetSKUInteractorProvider.get();  
  }

  /**
   * Replaces only the interactor field and leaves mEventBus as it is. It does not check instance
   * for null.
   */
  public static void injectOutfitGetSKUInteractor(OutfitBuyFragment instance, Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider) {
    instance.outfitGetSKUInteractor = outfitGetSKUInteractorProvider.get();
  }
}
