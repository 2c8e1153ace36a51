/*
 * Fills the injectable fields of a ClothTypeDetailFragment from eight providers: the EventBus,
 * plus outfit, hair and user-body use cases. The constructor, or create, stores the providers
 * once. injectMembers then pulls one value from each provider and writes it straight into the
 * fragment, and the static inject helpers do the same for one field at a time. These are direct
 * field writes, so the fragment's fields cannot be private and must keep these names.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import com.zennevel.fittingroom.domain.interactor.headimage.GetHairColors;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairStyles;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetClothByCategoryInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSPUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetShoesInteractor;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody;
import com.zennevel.fittingroom.domain.interactor.userbody.SaveUserBody;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ClothTypeDetailFragment_MembersInjector
    implements MembersInjector<ClothTypeDetailFragment> {
  /**
   * Held as providers rather than values, so each value is requested at injection time, not when
   * this injector is built.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<OutfitGetClothByCategoryInteractor>
      outfitGetClothByCategoryInteractorProvider;

  private final Provider<OutfitGetSPUInteractor> outfitGetSPUInteractorProvider;

  private final Provider<OutfitGetShoesInteractor> outfitGetShoesInteractorProvider;

  private final Provider<GetHairStyles> getHairStylesProvider;

  private final Provider<GetHairColors> getHairColorsProvider;

  private final Provider<GetUserBody> getUserBodyProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  public ClothTypeDetailFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<OutfitGetClothByCategoryInteractor> outfitGetClothByCategoryInteractorProvider,
      Provider<OutfitGetSPUInteractor> outfitGetSPUInteractorProvider,
      Provider<OutfitGetShoesInteractor> outfitGetShoesInteractorProvider,
      Provider<GetHairStyles> getHairStylesProvider,
      Provider<GetHairColors> getHairColorsProvider,
      Provider<GetUserBody> getUserBodyProvider,
      Provider<SaveUserBody> saveUserBodyProvider) {
    // These null checks run only when the JVM enables assertions; without them, a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert outfitGetClothByCategoryInteractorProvider != null;
    this.outfitGetClothByCategoryInteractorProvider = outfitGetClothByCategoryInteractorProvider;
    assert outfitGetSPUInteractorProvider != null;
    this.outfitGetSPUInteractorProvider = outfitGetSPUInteractorProvider;
    assert outfitGetShoesInteractorProvider != null;
    this.outfitGetShoesInteractorProvider = outfitGetShoesInteractorProvider;
    assert getHairStylesProvider != null;
    this.getHairStylesProvider = getHairStylesProvider;
    assert getHairColorsProvider != null;
    this.getHairColorsProvider = getHairColorsProvider;
    assert getUserBodyProvider != null;
    this.getUserBodyProvider = getUserBodyProvider;
    assert saveUserBodyProvider != null;
    this.saveUserBodyProvider = saveUserBodyProvider;
  }

  /**
   * Static entry point that forwards to the constructor with the parameters in the same order.
   */
  public static MembersInjector<ClothTypeDetailFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<OutfitGetClothByCategoryInteractor> outfitGetClothByCategoryInteractorProvider,
      Provider<OutfitGetSPUInteractor> outfitGetSPUInteractorProvider,
      Provider<OutfitGetShoesInteractor> outfitGetShoesInteractorProvider,
      Provider<GetHairStyles> getHairStylesProvider,
      Provider<GetHairColors> getHairColorsProvider,
      Provider<GetUserBody> getUserBodyProvider,
      Provider<SaveUserBody> saveUserBodyProvider) {
    return new ClothTypeDetailFragment_MembersInjector(
        mEventBusProvider,
        outfitGetClothByCategoryInteractorProvider,
        outfitGetSPUInteractorProvider,
        outfitGetShoesInteractorProvider,
        getHairStylesProvider,
        getHairColorsProvider,
        getUserBodyProvider,
        saveUserBodyProvider);
  }

  @Override
  public void injectMembers(ClothTypeDetailFragment instance) {
    // A null fragment fails fast with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per provider per injection, in this order; if one throws, the fields
    // before it are already set and the ones after it are left untouched.
    instance.mEventBus = mEventBusProvider.get();
    instance.outfitGetClothByCategoryInteractor =
        outfitGetClothByCategoryInteractorProvider.get();
    instance.outfitGetSPUInteractor = outfitGetSPUInteractorProvider.get();
    instance.outfitGetShoesInteractor = outfitGetShoesInteractorProvider.get();
    instance.getHairStyles = getHairStylesProvider.get();
    instance.getHairColors = getHairColorsProvider.get();
    instance.getUserBody = getUserBodyProvider.get();
    instance.saveUserBody = saveUserBodyProvider.get();
  }

  /**
   * Single-field helpers: each calls get once and overwrites only its own field. None checks
   * instance for null, so a null fragment throws NullPointerException on the assignment.
   */
  public static void injectOutfitGetClothByCategoryInteractor(
      ClothTypeDetailFragment instance,
      Provider<OutfitGetClothByCategoryInteractor> outfitGetClothByCategoryInteractorProvider) {
    instance.outfitGetClothByCategoryInteractor =
        outfitGetClothByCategoryInteractorProvider.get();
  }

  public static void injectOutfitGetSPUInteractor(
      ClothTypeDetailFragment instance,
      Provider<OutfitGetSPUInteractor> outfitGetSPUInteractorProvider) {
    instance.outfitGetSPUInteractor = outfitGetSPUInteractorProvider.get();
  }

  public static void injectOutfitGetShoesInteractor(
      ClothTypeDetailFragment instance,
      Provider<OutfitGetShoesInteractor> outfitGetShoesInteractorProvider) {
    instance.outfitGetShoesInteractor = outfitGetShoesInteractorProvider.get();
  }

  public static void injectGetHairStyles(
      ClothTypeDetailFragment instance, Provider<GetHairStyles> getHairStylesProvider) {
    instance.getHairStyles = getHairStylesProvider.get();
  }

  public static void injectGetHairColors(
      ClothTypeDetailFragment instance, Provider<GetHairColors> getHairColorsProvider) {
    instance.getHairColors = getHairColorsProvider.get();
  }

  public static void injectGetUserBody(
      ClothTypeDetailFragment instance, Provider<GetUserBody> getUserBodyProvider) {
    instance.getUserBody = getUserBodyProvider.get();
  }

  public static void injectSaveUserBody(
      ClothTypeDetailFragment instance, Provider<SaveUserBody> saveUserBodyProvider) {
    instance.saveUserBody = saveUserBodyProvider.get();
  }
}
