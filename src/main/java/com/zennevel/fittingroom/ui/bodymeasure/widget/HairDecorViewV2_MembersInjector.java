/*
 * Fills the nine injectable fields of a HairDecorViewV2 from nine Provider objects held by one
 * injector. The constructor, or the static create factory, only stores the providers.
 * injectMembers then asks each provider for one value per call and passes it to a matching static
 * inject method, which assigns the field directly. Each static method can also be called alone to
 * set a single field. The fields are written in a fixed order, but no step reads a field set by an
 * earlier one, so the order carries no dependency between them.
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

public final class HairDecorViewV2_MembersInjector implements MembersInjector<HairDecorViewV2> {
  /**
   * Each provider supplies the value for the HairDecorViewV2 field whose name it shares without
   * the Provider suffix, so getSkinColorsProvider yields a BottomHeadImageObservable for
   * getSkinColors; the declared types, not the names, decide what is stored.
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
   * Only keeps the providers; no provider is called until injectMembers runs.
   */
  public HairDecorViewV2_MembersInjector(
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
   * Does the same as the constructor but returns the Dagger MembersInjector interface, so callers
   * need not name this concrete class.
   */
  public static MembersInjector<HairDecorViewV2> create(
      Provider<EventBus> mEventBusProvider,
      Provider<BottomHeadImageObservable> getSkinColorsProvider,
      Provider<FrontHeadImageObservable> getFaceShapesProvider,
      Provider<RightHeadImageObservable> getHairStylesProvider,
      Provider<LeftHeadImageObservable> getHairColorsProvider,
      Provider<HeadImageUseCase> getSameGlassCollocationProvider,
      Provider<BackHeadImageObservable> getGlassProvider,
      Provider<TopHeadImageObservable> getMakeUpProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider) {
    return new HairDecorViewV2_MembersInjector(mEventBusProvider, getSkinColorsProvider, getFaceShapesProvider, getHairStylesProvider, getHairColorsProvider, getSameGlassCollocationProvider, getGlassProvider, getMakeUpProvider, getUserBodyProvider);
  }

  /**
   * Call this once the view exists and before it reads any injected field; every call asks all
   * nine providers again and overwrites all nine fields with what they return at that moment.
   */
  @Override
  public void injectMembers(HairDecorViewV2 instance) {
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
   * These setters write the fields from another class, so the fields on HairDecorViewV2 cannot be
   * private, and this injector has to sit in the same package. A null argument is stored as given,
   * without a check.
   */
  public static void injectMEventBus(HairDecorViewV2 instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectGetSkinColors(HairDecorViewV2 instance,
      BottomHeadImageObservable getSkinColors) {
    instance.getSkinColors = getSkinColors;
  }

  public static void injectGetFaceShapes(HairDecorViewV2 instance,
      FrontHeadImageObservable getFaceShapes) {
    instance.getFaceShapes = getFaceShapes;
  }

  public static void injectGetHairStyles(HairDecorViewV2 instance,
      RightHeadImageObservable getHairStyles) {
    instance.getHairStyles = getHairStyles;
  }

  public static void injectGetHairColors(HairDecorViewV2 instance,
      LeftHeadImageObservable getHairColors) {
    instance.getHairColors = getHairColors;
  }

  /**
   * getSameGlassCollocation is the one field here typed HeadImageUseCase instead of one of the
   * head image observable types.
   */
  public static void injectGetSameGlassCollocation(HairDecorViewV2 instance,
      HeadImageUseCase getSameGlassCollocation) {
    instance.getSameGlassCollocation = getSameGlassCollocation;
  }

  public static void injectGetGlass(HairDecorViewV2 instance, BackHeadImageObservable getGlass) {
    instance.getGlass = getGlass;
  }

  public static void injectGetMakeUp(HairDecorViewV2 instance, TopHeadImageObservable getMakeUp) {
    instance.getMakeUp = getMakeUp;
  }

  public static void injectGetUserBody(HairDecorViewV2 instance,
      GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }
}
