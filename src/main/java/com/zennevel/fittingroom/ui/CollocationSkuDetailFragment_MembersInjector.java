/*
 * Dagger members injector that fills a CollocationSkuDetailFragment's injected fields from
 * nineteen providers held since construction. injectMembers first sets the event bus through
 * AppBaseFragment_MembersInjector's static helper. It then takes one value from each remaining
 * provider and writes it straight to the matching fragment field, in the order the providers are
 * declared. The injector keeps no other state, so one instance can fill any number of fragments.
 * Whether each get() returns a shared or a new object is decided by that provider's binding.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetAssociatedCollocationSpu;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetRelatedCollocationIds;
import com.zennevel.fittingroom.domain.interactor.collocation.GetRelatedCollocationSkus;
import com.zennevel.fittingroom.domain.interactor.collocation.PickCollocationDecor;
import com.zennevel.fittingroom.domain.interactor.collocation.RemoveFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairColors;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairStyles;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetUserFitParams;
import com.zennevel.fittingroom.domain.interactor.jarvis.UpdateUserFitParams;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostBpInteractor;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody;
import com.zennevel.fittingroom.domain.interactor.userbody.SaveUserBody;
import com.zennevel.fittingroom.interactor.GetCollocationShoeByCategory;
import com.zennevel.fittingroom.interactor.GetSameSpuCollocationShoe;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector for CollocationSkuDetailFragment: the base fragment's event bus, then the
 * fit-params, collocation, head-image, body, shoe, favourite and outfit interactors.
 */
public final class CollocationSkuDetailFragment_MembersInjector implements MembersInjector<CollocationSkuDetailFragment> {
  /**
   * Supplies the event bus for the base fragment's field; it is the only provider whose value is
   * not written by a direct assignment in injectMembers.
   */
  private final Provider<EventBus> mEventBusProvider;

  /**
   * Each provider from here on feeds the fragment field whose name is this field's name without
   * the Provider suffix. Those fields are assigned directly from this class, so they cannot be
   * private.
   */
  private final Provider<UpdateUserFitParams> updateUserFitParamsProvider;

  private final Provider<GetUserFitParams> getUserFitParamsProvider;

  private final Provider<GetCollocationSku> getCollocationSkuProvider;

  private final Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider;

  private final Provider<GetRelatedCollocationIds> getRelatedCollocationIdsProvider;

  private final Provider<GetCollocationImage> getCollocationImageProvider;

  private final Provider<GetRelatedCollocationSkus> getRelatedCollocationSkusProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  private final Provider<GetHairStyles> getHairStylesProvider;

  private final Provider<GetHairColors> getHairColorsProvider;

  private final Provider<GetUserBody> getUserBodyProvider;

  private final Provider<GetCollocationShoeByCategory> getCollocationShoeByCategoryProvider;

  private final Provider<GetSameSpuCollocationShoe> getSameSpuCollocationShoeProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<PickCollocationDecor> pickCollocationDecorProvider;

  /**
   * Holds AddFavoriteCollocation instances; the fragment member it fills is
   * addFavoriteCollocationSku.
   */
  private final Provider<AddFavoriteCollocation> addFavoriteCollocationSkuProvider;

  private final Provider<RemoveFavoriteCollocation> removeFavoriteCollocationSkuProvider;

  private final Provider<OutfitPostBpInteractor> outfitPostBpInteractorProvider;

  /**
   * Takes the providers in the same order as the fields and stores them without calling get(), so
   * nothing is created until injectMembers runs.
   */
  public CollocationSkuDetailFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<UpdateUserFitParams> updateUserFitParamsProvider, Provider<GetUserFitParams> getUserFitParamsProvider, Provider<GetCollocationSku> getCollocationSkuProvider, Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider, Provider<GetRelatedCollocationIds> getRelatedCollocationIdsProvider, Provider<GetCollocationImage> getCollocationImageProvider, Provider<GetRelatedCollocationSkus> getRelatedCollocationSkusProvider, Provider<SynthesizeBitmap> synthesizeBitmapProvider, Provider<GetHairStyles> getHairStylesProvider, Provider<GetHairColors> getHairColorsProvider, Provider<GetUserBody> getUserBodyProvider, Provider<GetCollocationShoeByCategory> getCollocationShoeByCategoryProvider, Provider<GetSameSpuCollocationShoe> getSameSpuCollocationShoeProvider, Provider<SaveUserBody> saveUserBodyProvider, Provider<PickCollocationDecor> pickCollocationDecorProvider, Provider<AddFavoriteCollocation> addFavoriteCollocationSkuProvider, Provider<RemoveFavoriteCollocation> removeFavoriteCollocationSkuProvider, Provider<OutfitPostBpInteractor> outfitPostBpInteractorProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later with a NullPointerException at its get() call in injectMembers.
    assert mEventBusProvider != null;
    // The fields are final, so the set of providers is fixed for the injector's lifetime.
    this.mEventBusProvider = mEventBusProvider;
    assert updateUserFitParamsProvider != null;
    this.updateUserFitParamsProvider = updateUserFitParamsProvider;
    assert getUserFitParamsProvider != null;
    this.getUserFitParamsProvider = getUserFitParamsProvider;
    assert getCollocationSkuProvider != null;
    this.getCollocationSkuProvider = getCollocationSkuProvider;
    assert getAssociatedCollocationSpuProvider != null;
    this.getAssociatedCollocationSpuProvider = getAssociatedCollocationSpuProvider;
    assert getRelatedCollocationIdsProvider != null;
    this.getRelatedCollocationIdsProvider = getRelatedCollocationIdsProvider;
    assert getCollocationImageProvider != null;
    this.getCollocationImageProvider = getCollocationImageProvider;
    assert getRelatedCollocationSkusProvider != null;
    this.getRelatedCollocationSkusProvider = getRelatedCollocationSkusProvider;
    assert synthesizeBitmapProvider != null;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    assert getHairStylesProvider != null;
    this.getHairStylesProvider = getHairStylesProvider;
    assert getHairColorsProvider != null;
    this.getHairColorsProvider = getHairColorsProvider;
    assert getUserBodyProvider != null;
    this.getUserBodyProvider = getUserBodyProvider;
    assert getCollocationShoeByCategoryProvider != null;
    this.getCollocationShoeByCategoryProvider = getCollocationShoeByCategoryProvider;
    assert getSameSpuCollocationShoeProvider != null;
    this.getSameSpuCollocationShoeProvider = getSameSpuCollocationShoeProvider;
    assert saveUserBodyProvider != null;
    this.saveUserBodyProvider = saveUserBodyProvider;
    assert pickCollocationDecorProvider != null;
    this.pickCollocationDecorProvider = pickCollocationDecorProvider;
    assert addFavoriteCollocationSkuProvider != null;
    this.addFavoriteCollocationSkuProvider = addFavoriteCollocationSkuProvider;
    assert removeFavoriteCollocationSkuProvider != null;
    this.removeFavoriteCollocationSkuProvider = removeFavoriteCollocationSkuProvider;
    assert outfitPostBpInteractorProvider != null;
    this.outfitPostBpInteractorProvider = outfitPostBpInteractorProvider;
  }

  /**
   * Every parameter has a distinct Provider type, so passing them out of order fails to compile;
   * the result is typed only as the MembersInjector interface.
   */
  public static MembersInjector<CollocationSkuDetailFragment> create(Provider<EventBus> mEventBusProvider, Provider<UpdateUserFitParams> updateUserFitParamsProvider, Provider<GetUserFitParams> getUserFitParamsProvider, Provider<GetCollocationSku> getCollocationSkuProvider, Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider, Provider<GetRelatedCollocationIds> getRelatedCollocationIdsProvider, Provider<GetCollocationImage> getCollocationImageProvider, Provider<GetRelatedCollocationSkus> getRelatedCollocationSkusProvider, Provider<SynthesizeBitmap> synthesizeBitmapProvider, Provider<GetHairStyles> getHairStylesProvider, Provider<GetHairColors> getHairColorsProvider, Provider<GetUserBody> getUserBodyProvider, Provider<GetCollocationShoeByCategory> getCollocationShoeByCategoryProvider, Provider<GetSameSpuCollocationShoe> getSameSpuCollocationShoeProvider, Provider<SaveUserBody> saveUserBodyProvider, Provider<PickCollocationDecor> pickCollocationDecorProvider, Provider<AddFavoriteCollocation> addFavoriteCollocationSkuProvider, Provider<RemoveFavoriteCollocation> removeFavoriteCollocationSkuProvider, Provider<OutfitPostBpInteractor> outfitPostBpInteractorProvider) {
    // Creates a new injector on each call; nothing is cached.
    return new CollocationSkuDetailFragment_MembersInjector(mEventBusProvider, updateUserFitParamsProvider, getUserFitParamsProvider, getCollocationSkuProvider, getAssociatedCollocationSpuProvider, getRelatedCollocationIdsProvider, getCollocationImageProvider, getRelatedCollocationSkusProvider, synthesizeBitmapProvider, getHairStylesProvider, getHairColorsProvider, getUserBodyProvider, getCollocationShoeByCategoryProvider, getSameSpuCollocationShoeProvider, saveUserBodyProvider, pickCollocationDecorProvider, addFavoriteCollocationSkuProvider, removeFavoriteCollocationSkuProvider, outfitPostBpInteractorProvider);
  }

  /**
   * Sets every injected field on each call and overwrites earlier values, so injecting the same
   * fragment twice leaves it with the second round's objects.
   */
  @Override
  public void injectMembers(CollocationSkuDetailFragment instance) {
    // Checked before any provider is asked, so a null instance fails before any get() creates
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The event bus goes through AppBaseFragment_MembersInjector's static helper, which shares
    // that assignment with the base injector; it runs before any of the subclass fields below.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    // From here, each line is a get() followed by a plain field write. A provider that throws
    // stops injection and leaves the later fields at their previous values.
    instance.updateUserFitParams = updateUserFitParamsProvider.get();
    instance.getUserFitParams = getUserFitParamsProvider.get();
    instance.getCollocationSku = getCollocationSkuProvider.get();
    instance.getAssociatedCollocationSpu = getAssociatedCollocationSpuProvider.get();
    instance.getRelatedCollocationIds = getRelatedCollocationIdsProvider.get();
    instance.getCollocationImage = getCollocationImageProvider.get();
    instance.getRelatedCollocationSkus = getRelatedCollocationSkusProvider.get();
    // SynthesizeBitmap and the two shoe interactors come from the app's interactor package rather
    // than the domain one, but they are injected the same way.
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
    instance.getHairStyles = getHairStylesProvider.get();
    instance.getHairColors = getHairColorsProvider.get();
    instance.getUserBody = getUserBodyProvider.get();
    instance.getCollocationShoeByCategory = getCollocationShoeByCategoryProvider.get();
    instance.getSameSpuCollocationShoe = getSameSpuCollocationShoeProvider.get();
    instance.saveUserBody = saveUserBodyProvider.get();
    instance.pickCollocationDecor = pickCollocationDecorProvider.get();
    // The add and remove favourite interactors sit in separate fields, each from its own provider,
    // so they share state only if their bindings do.
    instance.addFavoriteCollocationSku = addFavoriteCollocationSkuProvider.get();
    instance.removeFavoriteCollocationSku = removeFavoriteCollocationSkuProvider.get();
    // No value is checked here, so after this write each field is non-null only if its provider
    // returned non-null.
    instance.outfitPostBpInteractor = outfitPostBpInteractorProvider.get();
  }
}

