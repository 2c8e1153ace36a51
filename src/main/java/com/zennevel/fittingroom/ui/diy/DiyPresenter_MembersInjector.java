/*
 * Fills the injected fields of a DiyPresenter that already exists, using twenty-two javax.inject
 * Providers held for the life of the injector. injectMembers asks each provider for one value and
 * hands it to a static setter that writes it straight into the matching DiyPresenter field.
 * DiyPresenter_Factory uses the same static setters, so these fields are written here whether the
 * factory or some other code built the presenter. The setters reach the presenter's fields
 * directly, which works only because both classes share the com.zennevel.fittingroom.ui.diy
 * package and those fields are not private.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;

import com.zennevel.fittingroom.domain.headimage.BackHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.LeftHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.RightHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.TopHeadImageObservable;
import com.zennevel.fittingroom.domain.model.fitout.OutfitDetail;
import com.zennevel.fittingroom.domain.outfit.CollocationIdsUseCase;
import com.zennevel.fittingroom.domain.outfit.OutfitImageInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitImageComposeQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQueryInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitImageResetInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitIdListQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitPairQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitShoesInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitSkuIdsQuery;
import com.zennevel.fittingroom.domain.outfit.RemoveCollocationsUseCase;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitImageUseCase;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitUseCase;
import com.zennevel.fittingroom.domain.outfit.WardrobeSkuListUseCase;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract. It never creates a presenter; it only sets fields
 * on one it is handed, which suits objects built outside the component.
 */
public final class DiyPresenter_MembersInjector implements MembersInjector<DiyPresenter> {
  /**
   * These provider fields mirror DiyPresenter_Factory's one for one, with the same names and type
   * arguments. A field added to or removed from this set has to be added to or removed from both
   * lists, along with the constructors, the create methods and the call sites.
   */
  private final Provider<Context> contextProvider;
  private final Provider<TopHeadImageObservable> getMakeUpProvider;
  private final Provider<BackHeadImageObservable> getGlassProvider;
  private final Provider<RightHeadImageObservable> getHairStylesProvider;
  private final Provider<GetFlaggedUserBody> getUserBodyProvider;
  private final Provider<LeftHeadImageObservable> getHairColorsProvider;
  private final Provider<OutfitImageQuery> outfitGetBodyImageInteractorProvider;
  private final Provider<OutfitImageResetInteractor> outfitGetImageFromOutFitInteractorProvider;
  private final Provider<SaveOutfitImageUseCase> outfitPostBpInteractorProvider;
  private final Provider<OutfitImageQueryInteractor>
      outfitGetImageWhenChangeClothInteractorProvider;
  private final Provider<OutfitImageInteractor> outfitGetImageByCollocationIdInteractorProvider;
  private final Provider<OutfitImageComposeQuery> outfitGetChangeWearMethodInteractorProvider;
  private final Provider<OutfitSkuIdsQuery> outfitGetCategoryProvider;
  private final Provider<OutfitIdListQuery> outfitGetCategorySkuListProvider;
  private final Provider<SaveOutfitUseCase> outfitSaveProvider;
  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
  private final Provider<OutfitShoesInteractor> outfitGetShoesInteractorProvider;
  private final Provider<OutfitPairQuery> outfitGetCategoryTagProvider;
  private final Provider<WardrobeSkuListUseCase> outfitGetWardrobeSkuListProvider;
  private final Provider<CollocationIdsUseCase> getDiyHistorySkuListProvider;
  private final Provider<RemoveCollocationsUseCase> saveDiyHistorySkuProvider;
  /**
   * Last in the list and read last by injectMembers, so the field order here is also the order of
   * the provider calls.
   */
  private final Provider<OutfitDetail> outfitDetailProvider;

  /**
   * Only stores the providers. None of them is called until injectMembers runs, and none is
   * null-checked here.
   */
  public DiyPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<TopHeadImageObservable> getMakeUpProvider,
      Provider<BackHeadImageObservable> getGlassProvider,
      Provider<RightHeadImageObservable> getHairStylesProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<LeftHeadImageObservable> getHairColorsProvider,
      Provider<OutfitImageQuery> outfitGetBodyImageInteractorProvider,
      Provider<OutfitImageResetInteractor> outfitGetImageFromOutFitInteractorProvider,
      Provider<SaveOutfitImageUseCase> outfitPostBpInteractorProvider,
      Provider<OutfitImageQueryInteractor> outfitGetImageWhenChangeClothInteractorProvider,
      Provider<OutfitImageInteractor> outfitGetImageByCollocationIdInteractorProvider,
      Provider<OutfitImageComposeQuery> outfitGetChangeWearMethodInteractorProvider,
      Provider<OutfitSkuIdsQuery> outfitGetCategoryProvider,
      Provider<OutfitIdListQuery> outfitGetCategorySkuListProvider,
      Provider<SaveOutfitUseCase> outfitSaveProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<OutfitShoesInteractor> outfitGetShoesInteractorProvider,
      Provider<OutfitPairQuery> outfitGetCategoryTagProvider,
      Provider<WardrobeSkuListUseCase> outfitGetWardrobeSkuListProvider,
      Provider<CollocationIdsUseCase> getDiyHistorySkuListProvider,
      Provider<RemoveCollocationsUseCase> saveDiyHistorySkuProvider,
      Provider<OutfitDetail> outfitDetailProvider) {
    // Assigned in parameter order. Because the type arguments all differ, an argument passed in
    // the wrong position is rejected at compile time.
    this.contextProvider = contextProvider;
    this.getMakeUpProvider = getMakeUpProvider;
    this.getGlassProvider = getGlassProvider;
    this.getHairStylesProvider = getHairStylesProvider;
    this.getUserBodyProvider = getUserBodyProvider;
    this.getHairColorsProvider = getHairColorsProvider;
    this.outfitGetBodyImageInteractorProvider = outfitGetBodyImageInteractorProvider;
    this.outfitGetImageFromOutFitInteractorProvider = outfitGetImageFromOutFitInteractorProvider;
    this.outfitPostBpInteractorProvider = outfitPostBpInteractorProvider;
    this.outfitGetImageWhenChangeClothInteractorProvider =
        outfitGetImageWhenChangeClothInteractorProvider;
    this.outfitGetImageByCollocationIdInteractorProvider =
        outfitGetImageByCollocationIdInteractorProvider;
    this.outfitGetChangeWearMethodInteractorProvider = outfitGetChangeWearMethodInteractorProvider;
    this.outfitGetCategoryProvider = outfitGetCategoryProvider;
    this.outfitGetCategorySkuListProvider = outfitGetCategorySkuListProvider;
    this.outfitSaveProvider = outfitSaveProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.outfitGetShoesInteractorProvider = outfitGetShoesInteractorProvider;
    this.outfitGetCategoryTagProvider = outfitGetCategoryTagProvider;
    this.outfitGetWardrobeSkuListProvider = outfitGetWardrobeSkuListProvider;
    this.getDiyHistorySkuListProvider = getDiyHistorySkuListProvider;
    this.saveDiyHistorySkuProvider = saveDiyHistorySkuProvider;
    this.outfitDetailProvider = outfitDetailProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<DiyPresenter>, so callers depend only on
   * injectMembers and not on the static setters. The parameters must keep the constructor's order.
   */
  public static MembersInjector<DiyPresenter> create(
      Provider<Context> contextProvider,
      Provider<TopHeadImageObservable> getMakeUpProvider,
      Provider<BackHeadImageObservable> getGlassProvider,
      Provider<RightHeadImageObservable> getHairStylesProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<LeftHeadImageObservable> getHairColorsProvider,
      Provider<OutfitImageQuery> outfitGetBodyImageInteractorProvider,
      Provider<OutfitImageResetInteractor> outfitGetImageFromOutFitInteractorProvider,
      Provider<SaveOutfitImageUseCase> outfitPostBpInteractorProvider,
      Provider<OutfitImageQueryInteractor> outfitGetImageWhenChangeClothInteractorProvider,
      Provider<OutfitImageInteractor> outfitGetImageByCollocationIdInteractorProvider,
      Provider<OutfitImageComposeQuery> outfitGetChangeWearMethodInteractorProvider,
      Provider<OutfitSkuIdsQuery> outfitGetCategoryProvider,
      Provider<OutfitIdListQuery> outfitGetCategorySkuListProvider,
      Provider<SaveOutfitUseCase> outfitSaveProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<OutfitShoesInteractor> outfitGetShoesInteractorProvider,
      Provider<OutfitPairQuery> outfitGetCategoryTagProvider,
      Provider<WardrobeSkuListUseCase> outfitGetWardrobeSkuListProvider,
      Provider<CollocationIdsUseCase> getDiyHistorySkuListProvider,
      Provider<RemoveCollocationsUseCase> saveDiyHistorySkuProvider,
      Provider<OutfitDetail> outfitDetailProvider) {
    // Forwards the arguments unchanged; no provider is called here.
    return new DiyPresenter_MembersInjector(
        contextProvider,
        getMakeUpProvider,
        getGlassProvider,
        getHairStylesProvider,
        getUserBodyProvider,
        getHairColorsProvider,
        outfitGetBodyImageInteractorProvider,
        outfitGetImageFromOutFitInteractorProvider,
        outfitPostBpInteractorProvider,
        outfitGetImageWhenChangeClothInteractorProvider,
        outfitGetImageByCollocationIdInteractorProvider,
        outfitGetChangeWearMethodInteractorProvider,
        outfitGetCategoryProvider,
        outfitGetCategorySkuListProvider,
        outfitSaveProvider,
        synthesizeBitmapProvider,
        outfitGetShoesInteractorProvider,
        outfitGetCategoryTagProvider,
        outfitGetWardrobeSkuListProvider,
        getDiyHistorySkuListProvider,
        saveDiyHistorySkuProvider,
        outfitDetailProvider);
  }

  /**
   * Sets all twenty-two fields on the given presenter and calls each provider once per call.
   * Calling it twice on one presenter overwrites each of these fields with fresh provider results,
   * which for unscoped bindings means new dependency objects.
   */
  @Override
  public void injectMembers(DiyPresenter instance) {
    // The order follows the field list. If a provider throws, the fields before it stay set, the
    // later ones keep whatever they held, and the exception passes to the caller. A null instance
    // throws NullPointerException here, but only after contextProvider.get() has run, because the
    // argument is evaluated before the setter writes.
    injectContext(instance, contextProvider.get());
    injectGetMakeUp(instance, getMakeUpProvider.get());
    injectGetGlass(instance, getGlassProvider.get());
    injectGetHairStyles(instance, getHairStylesProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
    injectGetHairColors(instance, getHairColorsProvider.get());
    // Each value goes to the setter whose parameter type matches the provider's type argument, so
    // a mismatch here fails to compile.
    injectOutfitGetBodyImageInteractor(instance, outfitGetBodyImageInteractorProvider.get());
    injectOutfitGetImageFromOutFitInteractor(
        instance, outfitGetImageFromOutFitInteractorProvider.get());
    injectOutfitPostBpInteractor(instance, outfitPostBpInteractorProvider.get());
    injectOutfitGetImageWhenChangeClothInteractor(
        instance, outfitGetImageWhenChangeClothInteractorProvider.get());
    injectOutfitGetImageByCollocationIdInteractor(
        instance, outfitGetImageByCollocationIdInteractorProvider.get());
    injectOutfitGetChangeWearMethodInteractor(
        instance, outfitGetChangeWearMethodInteractorProvider.get());
    injectOutfitGetCategory(instance, outfitGetCategoryProvider.get());
    injectOutfitGetCategorySkuList(instance, outfitGetCategorySkuListProvider.get());
    injectOutfitSave(instance, outfitSaveProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectOutfitGetShoesInteractor(instance, outfitGetShoesInteractorProvider.get());
    injectOutfitGetCategoryTag(instance, outfitGetCategoryTagProvider.get());
    injectOutfitGetWardrobeSkuList(instance, outfitGetWardrobeSkuListProvider.get());
    injectGetDiyHistorySkuList(instance, getDiyHistorySkuListProvider.get());
    injectSaveDiyHistorySku(instance, saveDiyHistorySkuProvider.get());
    // Last write. After it returns, each of the twenty-two fields holds what its provider
    // returned; a null from a provider is stored as is.
    injectOutfitDetail(instance, outfitDetailProvider.get());
  }

  /**
   * Each static setter is a bare field write with no check: null is accepted, an existing value is
   * replaced, and a null instance throws NullPointerException. Because they are public and static,
   * DiyPresenter_Factory and other code can set a single field without building an injector.
   */
  public static void injectContext(DiyPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the reference it is given under the getMakeUp field. Nothing is wrapped or checked, so
   * the presenter sees exactly the object the provider returned.
   */
  public static void injectGetMakeUp(DiyPresenter instance, TopHeadImageObservable getMakeUp) {
    instance.getMakeUp = getMakeUp;
  }

  public static void injectGetGlass(DiyPresenter instance, BackHeadImageObservable getGlass) {
    instance.getGlass = getGlass;
  }

  public static void injectGetHairStyles(
      DiyPresenter instance, RightHeadImageObservable getHairStyles) {
    instance.getHairStyles = getHairStyles;
  }

  /**
   * The GetFlaggedUserBody value is stored under the getUserBody field with no further handling
   * beyond that assignment.
   */
  public static void injectGetUserBody(DiyPresenter instance, GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }

  public static void injectGetHairColors(
      DiyPresenter instance, LeftHeadImageObservable getHairColors) {
    instance.getHairColors = getHairColors;
  }

  /**
   * The parameter name matches the DiyPresenter field it writes, and its type is the type that
   * field is declared with. Renaming or retyping the field in the presenter means changing this
   * setter and its two call sites as well.
   */
  public static void injectOutfitGetBodyImageInteractor(
      DiyPresenter instance, OutfitImageQuery outfitGetBodyImageInteractor) {
    instance.outfitGetBodyImageInteractor = outfitGetBodyImageInteractor;
  }

  public static void injectOutfitGetImageFromOutFitInteractor(
      DiyPresenter instance, OutfitImageResetInteractor outfitGetImageFromOutFitInteractor) {
    instance.outfitGetImageFromOutFitInteractor = outfitGetImageFromOutFitInteractor;
  }

  public static void injectOutfitPostBpInteractor(
      DiyPresenter instance, SaveOutfitImageUseCase outfitPostBpInteractor) {
    instance.outfitPostBpInteractor = outfitPostBpInteractor;
  }

  /**
   * Receives the value from outfitGetImageWhenChangeClothInteractorProvider, both from
   * injectMembers and from the factory's get(). Both call sites pass it straight through.
   */
  public static void injectOutfitGetImageWhenChangeClothInteractor(
      DiyPresenter instance,
      OutfitImageQueryInteractor outfitGetImageWhenChangeClothInteractor) {
    instance.outfitGetImageWhenChangeClothInteractor = outfitGetImageWhenChangeClothInteractor;
  }

  public static void injectOutfitGetImageByCollocationIdInteractor(
      DiyPresenter instance,
      OutfitImageInteractor outfitGetImageByCollocationIdInteractor) {
    instance.outfitGetImageByCollocationIdInteractor = outfitGetImageByCollocationIdInteractor;
  }

  public static void injectOutfitGetChangeWearMethodInteractor(
      DiyPresenter instance, OutfitImageComposeQuery outfitGetChangeWearMethodInteractor) {
    instance.outfitGetChangeWearMethodInteractor = outfitGetChangeWearMethodInteractor;
  }

  public static void injectOutfitGetCategory(
      DiyPresenter instance, OutfitSkuIdsQuery outfitGetCategory) {
    instance.outfitGetCategory = outfitGetCategory;
  }

  public static void injectOutfitGetCategorySkuList(
      DiyPresenter instance, OutfitIdListQuery outfitGetCategorySkuList) {
    instance.outfitGetCategorySkuList = outfitGetCategorySkuList;
  }

  /**
   * Nothing in these setters needs a particular call order. Each one writes only its own field and
   * reads nothing, so they could run in any sequence.
   */
  public static void injectOutfitSave(
      DiyPresenter instance, SaveOutfitUseCase outfitSave) {
    instance.outfitSave = outfitSave;
  }

  public static void injectSynthesizeBitmap(
      DiyPresenter instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectOutfitGetShoesInteractor(
      DiyPresenter instance, OutfitShoesInteractor outfitGetShoesInteractor) {
    instance.outfitGetShoesInteractor = outfitGetShoesInteractor;
  }

  public static void injectOutfitGetCategoryTag(
      DiyPresenter instance, OutfitPairQuery outfitGetCategoryTag) {
    instance.outfitGetCategoryTag = outfitGetCategoryTag;
  }

  public static void injectOutfitGetWardrobeSkuList(
      DiyPresenter instance, WardrobeSkuListUseCase outfitGetWardrobeSkuList) {
    instance.outfitGetWardrobeSkuList = outfitGetWardrobeSkuList;
  }

  public static void injectGetDiyHistorySkuList(
      DiyPresenter instance, CollocationIdsUseCase getDiyHistorySkuList) {
    instance.getDiyHistorySkuList = getDiyHistorySkuList;
  }

  public static void injectSaveDiyHistorySku(
      DiyPresenter instance, RemoveCollocationsUseCase saveDiyHistorySku) {
    instance.saveDiyHistorySku = saveDiyHistorySku;
  }

  /**
   * OutfitDetail comes through its own provider like the use cases do. Each injectMembers call
   * stores whatever instance that binding supplies at that moment, replacing any earlier one.
   */
  public static void injectOutfitDetail(DiyPresenter instance, OutfitDetail outfitDetail) {
    instance.outfitDetail = outfitDetail;
  }
}
