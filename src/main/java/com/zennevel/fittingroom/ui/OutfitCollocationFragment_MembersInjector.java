/*
 * Assigns OutfitCollocationFragment's five dependencies from Dagger providers kept by the
 * constructor: the event bus plus the collocation, user-fit, image-from-outfit and cover-posting
 * interactors. injectMembers asks every provider for a value on each call and writes the fields in
 * order. The four static helpers write one field each, so a caller can reinject a single
 * dependency without touching the others, and there is no static helper for mEventBus in this
 * class.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageFromOutFitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetUserFitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostCoverInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OutfitCollocationFragment_MembersInjector implements MembersInjector<OutfitCollocationFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocation> getCollocationProvider;

  private final Provider<OutfitGetUserFitInteractor> getUserFitInteractorProvider;

  private final Provider<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorProvider;

  private final Provider<OutfitPostCoverInteractor> postCoverInteractorProvider;

  public OutfitCollocationFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<GetCollocation> getCollocationProvider, Provider<OutfitGetUserFitInteractor> getUserFitInteractorProvider, Provider<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorProvider, Provider<OutfitPostCoverInteractor> postCoverInteractorProvider) {  
    // assert is skipped unless assertions are enabled. In that case a null provider is accepted
    // here and only fails when injectMembers calls get on it.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;  
    assert getCollocationProvider != null;
    this.getCollocationProvider = getCollocationProvider;  
    assert getUserFitInteractorProvider != null;
    this.getUserFitInteractorProvider = getUserFitInteractorProvider;  
    assert outfitGetImageFromOutFitInteractorProvider != null;
    this.outfitGetImageFromOutFitInteractorProvider = outfitGetImageFromOutFitInteractorProvider;  
    assert postCoverInteractorProvider != null;
    this.postCoverInteractorProvider = postCoverInteractorProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order. Each parameter has a distinct
   * type argument, so two of them cannot be swapped by mistake.
   */
  public static MembersInjector<OutfitCollocationFragment> create(Provider<EventBus> mEventBusProvider, Provider<GetCollocation> getCollocationProvider, Provider<OutfitGetUserFitInteractor> getUserFitInteractorProvider, Provider<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorProvider, Provider<OutfitPostCoverInteractor> postCoverInteractorProvider) {  
      return new OutfitCollocationFragment_MembersInjector(mEventBusProvider, getCollocationProvider, getUserFitInteractorProvider, outfitGetImageFromOutFitInteractorProvider, postCoverInteractorProvider);
  }

  @Override
  public void injectMembers(OutfitCollocationFragment instance) {  
    // The guard comes first, so a null fragment never triggers provider work.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");    
    }
    // Each get is made per injection, and if a provider throws, the fields after it remain as they
    // were.
    instance.mEventBus = mEventBusProvider.get();    
    instance.getCollocation = getCollocationProvider.get();    
    instance.getUserFitInteractor = getUserFitInteractorProvider.get();    
    instance.outfitGetImageFromOutFitInteractor = outfitGetImageFromOutFitInteractorProvider.get();    
    instance.postCoverInteractor = postCoverInteractorProvider.get();  
  }

  /**
   * The static helpers neither check instance for null nor touch the other fields.
   */
  public static void injectGetCollocation(OutfitCollocationFragment instance, Provider<GetCollocation> getCollocationProvider) {
    instance.getCollocation = getCollocationProvider.get();
  }

  public static void injectGetUserFitInteractor(OutfitCollocationFragment instance, Provider<OutfitGetUserFitInteractor> getUserFitInteractorProvider) {
    instance.getUserFitInteractor = getUserFitInteractorProvider.get();
  }

  public static void injectOutfitGetImageFromOutFitInteractor(OutfitCollocationFragment instance, Provider<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorProvider) {
    instance.outfitGetImageFromOutFitInteractor = outfitGetImageFromOutFitInteractorProvider.get();
  }

  /**
   * Sets only postCoverInteractor, from a fresh get on the passed provider.
   */
  public static void injectPostCoverInteractor(OutfitCollocationFragment instance, Provider<OutfitPostCoverInteractor> postCoverInteractorProvider) {
    instance.postCoverInteractor = postCoverInteractorProvider.get();
  }
}
