/*
 * Builds a fully wired DiyPresenter on each request. The class holds twenty-two javax.inject
 * Providers, and get() makes a bare presenter, then pulls one value from each provider and writes
 * it into the presenter through the static setters of DiyPresenter_MembersInjector. The providers
 * arrive once, through the constructor or the static create helper, and stay fixed for the life of
 * the factory, while each get() call asks all of them again. The factory keeps none of the
 * presenters it builds, so callers own each returned instance. newDiyPresenter gives the unwired
 * form for callers that fill the fields themselves.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so a component can use it wherever a
 * Provider<DiyPresenter> is needed. It keeps no presenter of its own, so two get() calls give two
 * distinct objects.
 */
public final class DiyPresenter_Factory implements Factory<DiyPresenter> {
  /**
   * Each field pairs one provider with one field of DiyPresenter. The pairing is fixed by which
   * injector setter get() hands the value to, not by the provider's name, so keep the field, the
   * constructor parameter and the setter call in step when changing any one of them.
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
   * Last in the list. get() reads this provider after all the others, so the order of these fields
   * matches the order in which get() calls the providers.
   */
  private final Provider<OutfitDetail> outfitDetailProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does no work in the
   * dependencies; values are requested only later, in get(). No argument is null-checked, so a
   * null provider fails only when get() calls it.
   */
  public DiyPresenter_Factory(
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
    // Plain assignments in parameter order. Each parameter has a distinct Provider type argument,
    // so passing two of them in swapped positions fails to compile instead of wiring the wrong
    // object.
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
   * Returns a new presenter on each call. A provider bound to a scoped instance hands back the
   * same dependency every time, while an unscoped one builds a new dependency for each presenter.
   * Whether presenters share dependencies therefore depends on the bindings, not on this method.
   */
  @Override
  public DiyPresenter get() {
    // Uses the no-argument constructor, so the presenter stays empty until the setter calls below
    // run. Any code in DiyPresenter's constructor sees its reference fields still null.
    DiyPresenter instance = new DiyPresenter();
    // Each provider is read exactly once per get(), in the order of these calls. If one throws,
    // the exception leaves get(), the half-filled presenter is dropped, and the providers earlier
    // in the list have already been called.
    DiyPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    DiyPresenter_MembersInjector.injectGetMakeUp(instance, getMakeUpProvider.get());
    DiyPresenter_MembersInjector.injectGetGlass(instance, getGlassProvider.get());
    DiyPresenter_MembersInjector.injectGetHairStyles(instance, getHairStylesProvider.get());
    DiyPresenter_MembersInjector.injectGetUserBody(instance, getUserBodyProvider.get());
    DiyPresenter_MembersInjector.injectGetHairColors(instance, getHairColorsProvider.get());
    // These setter calls wrap onto two lines but work like the short ones above: fetch from the
    // provider, then store into the matching field.
    DiyPresenter_MembersInjector.injectOutfitGetBodyImageInteractor(
        instance, outfitGetBodyImageInteractorProvider.get());
    DiyPresenter_MembersInjector.injectOutfitGetImageFromOutFitInteractor(
        instance, outfitGetImageFromOutFitInteractorProvider.get());
    DiyPresenter_MembersInjector.injectOutfitPostBpInteractor(
        instance, outfitPostBpInteractorProvider.get());
    DiyPresenter_MembersInjector.injectOutfitGetImageWhenChangeClothInteractor(
        instance, outfitGetImageWhenChangeClothInteractorProvider.get());
    DiyPresenter_MembersInjector.injectOutfitGetImageByCollocationIdInteractor(
        instance, outfitGetImageByCollocationIdInteractorProvider.get());
    DiyPresenter_MembersInjector.injectOutfitGetChangeWearMethodInteractor(
        instance, outfitGetChangeWearMethodInteractorProvider.get());
    DiyPresenter_MembersInjector.injectOutfitGetCategory(
        instance, outfitGetCategoryProvider.get());
    DiyPresenter_MembersInjector.injectOutfitGetCategorySkuList(
        instance, outfitGetCategorySkuListProvider.get());
    DiyPresenter_MembersInjector.injectOutfitSave(instance, outfitSaveProvider.get());
    DiyPresenter_MembersInjector.injectSynthesizeBitmap(
        instance, synthesizeBitmapProvider.get());
    DiyPresenter_MembersInjector.injectOutfitGetShoesInteractor(
        instance, outfitGetShoesInteractorProvider.get());
    DiyPresenter_MembersInjector.injectOutfitGetCategoryTag(
        instance, outfitGetCategoryTagProvider.get());
    DiyPresenter_MembersInjector.injectOutfitGetWardrobeSkuList(
        instance, outfitGetWardrobeSkuListProvider.get());
    DiyPresenter_MembersInjector.injectGetDiyHistorySkuList(
        instance, getDiyHistorySkuListProvider.get());
    DiyPresenter_MembersInjector.injectSaveDiyHistorySku(
        instance, saveDiyHistorySkuProvider.get());
    // Final setter call. Once it returns, all twenty-two fields this factory handles have been
    // assigned.
    DiyPresenter_MembersInjector.injectOutfitDetail(instance, outfitDetailProvider.get());
    // The presenter is not cached here, so the caller or its scope must keep it if it is to be
    // reused.
    return instance;
  }

  /**
   * Static entry point that forwards to the constructor with the same twenty-two providers in the
   * same order. A component can call this instead of new, and both signatures must change together
   * when the list changes.
   */
  public static DiyPresenter_Factory create(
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
    return new DiyPresenter_Factory(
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
   * Returns an unwired presenter with all the fields above left unset, and calls no provider.
   * Whoever calls this must inject the fields before the presenter is used, for example through
   * DiyPresenter_MembersInjector.injectMembers.
   */
  public static DiyPresenter newDiyPresenter() {
    return new DiyPresenter();
  }
}
