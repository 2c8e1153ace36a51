/*
 * Fills the nine injectable fields of a HairDecorView from nine providers kept by one injector
 * instance. The providers are stored by the constructor or by create, and nothing is fetched at
 * that point. injectMembers fetches one value from each provider and routes it through a static
 * setter that assigns the field on the view. The static setters also work on their own, so one
 * field can be set without touching the others.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.headimage.BottomHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.BackHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.FrontHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.LeftHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.RightHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.TopHeadImageObservable;
import com.zennevel.fittingroom.interactor.HeadImageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HairDecorView_MembersInjector implements MembersInjector<HairDecorView> {
  /**
   * Each provider feeds the HairDecorView field with the same name minus Provider; the field types
   * differ from what the names suggest, for example getGlass receives a BackHeadImageObservable,
   * so go by the types when changing them.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BottomHeadImageObservable> getSkinColorsProvider;

  private final Provider<FrontHeadImageObservable> getFaceShapesProvider;

  private final Provider<RightHeadImageObservable> getHairStylesProvider;

  private final Provider<LeftHeadImageObservable> getHairColorsProvider;

  private final Provider<HeadImageUseCase> getSameGlassCollocationProvider;

  private final Provider<BackHeadImageObservable> getGlassProvider;

  private final Provider<TopHeadImageObservable> getMakeUpProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  /**
   * Stores the providers as given; a null provider only fails later, when injectMembers calls get
   * on it.
   */
  public HairDecorView_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<BottomHeadImageObservable> getSkinColorsProvider,
      Provider<FrontHeadImageObservable> getFaceShapesProvider,
      Provider<RightHeadImageObservable> getHairStylesProvider,
      Provider<LeftHeadImageObservable> getHairColorsProvider,
      Provider<HeadImageUseCase> getSameGlassCollocationProvider,
      Provider<BackHeadImageObservable> getGlassProvider,
      Provider<TopHeadImageObservable> getMakeUpProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getSkinColorsProvider = getSkinColorsProvider;
    this.getFaceShapesProvider = getFaceShapesProvider;
    this.getHairStylesProvider = getHairStylesProvider;
    this.getHairColorsProvider = getHairColorsProvider;
    this.getSameGlassCollocationProvider = getSameGlassCollocationProvider;
    this.getGlassProvider = getGlassProvider;
    this.getMakeUpProvider = getMakeUpProvider;
    this.getUserBodyProvider = getUserBodyProvider;
  }

  /**
   * Static factory returning the injector as a MembersInjector; it builds a new injector on every
   * call.
   */
  public static MembersInjector<HairDecorView> create(
      Provider<EventBus> mEventBusProvider,
      Provider<BottomHeadImageObservable> getSkinColorsProvider,
      Provider<FrontHeadImageObservable> getFaceShapesProvider,
      Provider<RightHeadImageObservable> getHairStylesProvider,
      Provider<LeftHeadImageObservable> getHairColorsProvider,
      Provider<HeadImageUseCase> getSameGlassCollocationProvider,
      Provider<BackHeadImageObservable> getGlassProvider,
      Provider<TopHeadImageObservable> getMakeUpProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider) {
    return new HairDecorView_MembersInjector(mEventBusProvider, getSkinColorsProvider, getFaceShapesProvider, getHairStylesProvider, getHairColorsProvider, getSameGlassCollocationProvider, getGlassProvider, getMakeUpProvider, getUserBodyProvider);
  }

  /**
   * All nine fields are assigned on each call, in declaration order, and a second call replaces
   * the earlier references with whatever the providers return then.
   */
  @Override
  public void injectMembers(HairDecorView instance) {
    injectMEventBus(instance, mEventBusProvider.get());
    injectGetSkinColors(instance, getSkinColorsProvider.get());
    injectGetFaceShapes(instance, getFaceShapesProvider.get());
    injectGetHairStyles(instance, getHairStylesProvider.get());
    injectGetHairColors(instance, getHairColorsProvider.get());
    injectGetSameGlassCollocation(instance, getSameGlassCollocationProvider.get());
    injectGetGlass(instance, getGlassProvider.get());
    injectGetMakeUp(instance, getMakeUpProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
  }

  /**
   * Direct field writes like this one require the HairDecorView fields to be non-private and in
   * this package; no null checks are made on either argument.
   */
  public static void injectMEventBus(HairDecorView instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectGetSkinColors(HairDecorView instance,
      BottomHeadImageObservable getSkinColors) {
    instance.getSkinColors = getSkinColors;
  }

  public static void injectGetFaceShapes(HairDecorView instance,
      FrontHeadImageObservable getFaceShapes) {
    instance.getFaceShapes = getFaceShapes;
  }

  public static void injectGetHairStyles(HairDecorView instance,
      RightHeadImageObservable getHairStyles) {
    instance.getHairStyles = getHairStyles;
  }

  public static void injectGetHairColors(HairDecorView instance,
      LeftHeadImageObservable getHairColors) {
    instance.getHairColors = getHairColors;
  }

  /**
   * The only setter here whose value is a HeadImageUseCase rather than a head image observable.
   */
  public static void injectGetSameGlassCollocation(HairDecorView instance,
      HeadImageUseCase getSameGlassCollocation) {
    instance.getSameGlassCollocation = getSameGlassCollocation;
  }

  public static void injectGetGlass(HairDecorView instance, BackHeadImageObservable getGlass) {
    instance.getGlass = getGlass;
  }

  public static void injectGetMakeUp(HairDecorView instance, TopHeadImageObservable getMakeUp) {
    instance.getMakeUp = getMakeUp;
  }

  /**
   * Set last by injectMembers, though it has no ordering tie to the other fields.
   */
  public static void injectGetUserBody(HairDecorView instance,
      GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }
}
