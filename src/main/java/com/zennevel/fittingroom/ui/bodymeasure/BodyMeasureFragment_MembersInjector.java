/*
 * Fills the dependency fields of a BodyMeasureFragment from ten providers: an event bus, eight
 * interactors and the screen's presenter. The constructor, or the static create method, captures
 * all the providers once. Each injectMembers call then pulls one value from every provider and
 * writes it straight into the fragment's fields, so those fields must be reachable from this
 * package. The static inject methods each set one field from one provider, for callers that inject
 * fields one at a time.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.headimage.GetFaceShapes;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairColors;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairStyles;
import com.zennevel.fittingroom.domain.interactor.headimage.GetSkinColors;
import com.zennevel.fittingroom.domain.interactor.userbody.GetDefaultBodyDesc;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyMeasureFragment_MembersInjector
    implements MembersInjector<BodyMeasureFragment> {
  /**
   * Every provider is kept for the injector's whole life and queried again on each injectMembers
   * call. Whether get() returns a fresh or a shared object depends on how the provider is bound,
   * not on this class.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetUserBody> getUserBodyProvider;

  private final Provider<GetDefaultBodyDesc> getDefaultBodyDescProvider;

  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  private final Provider<GetSkinColors> getSkinColorsProvider;

  private final Provider<GetHairColors> getHairColorsProvider;

  private final Provider<GetHairStyles> getHairStylesProvider;

  private final Provider<GetFaceShapes> getFaceShapesProvider;

  private final Provider<BodyMeasurePresenter> mPresenterProvider;

  public BodyMeasureFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetUserBody> getUserBodyProvider,
      Provider<GetDefaultBodyDesc> getDefaultBodyDescProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider,
      Provider<GetSkinColors> getSkinColorsProvider,
      Provider<GetHairColors> getHairColorsProvider,
      Provider<GetHairStyles> getHairStylesProvider,
      Provider<GetFaceShapes> getFaceShapesProvider,
      Provider<BodyMeasurePresenter> mPresenterProvider) {
    // These assert checks only run when the JVM has assertions enabled. Otherwise a null provider
    // is stored silently and fails later with a NullPointerException, when injectMembers calls
    // get() on it.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert getUserBodyProvider != null;
    this.getUserBodyProvider = getUserBodyProvider;
    assert getDefaultBodyDescProvider != null;
    this.getDefaultBodyDescProvider = getDefaultBodyDescProvider;
    assert getCurrentAccountProvider != null;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    assert synthesizeBitmapProvider != null;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    assert getSkinColorsProvider != null;
    this.getSkinColorsProvider = getSkinColorsProvider;
    assert getHairColorsProvider != null;
    this.getHairColorsProvider = getHairColorsProvider;
    assert getHairStylesProvider != null;
    this.getHairStylesProvider = getHairStylesProvider;
    assert getFaceShapesProvider != null;
    this.getFaceShapesProvider = getFaceShapesProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. All ten parameter types differ, so a
   * misordered call fails to compile instead of wiring the wrong object.
   */
  public static MembersInjector<BodyMeasureFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetUserBody> getUserBodyProvider,
      Provider<GetDefaultBodyDesc> getDefaultBodyDescProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider,
      Provider<GetSkinColors> getSkinColorsProvider,
      Provider<GetHairColors> getHairColorsProvider,
      Provider<GetHairStyles> getHairStylesProvider,
      Provider<GetFaceShapes> getFaceShapesProvider,
      Provider<BodyMeasurePresenter> mPresenterProvider) {
    return new BodyMeasureFragment_MembersInjector(
        mEventBusProvider,
        getUserBodyProvider,
        getDefaultBodyDescProvider,
        getCurrentAccountProvider,
        synthesizeBitmapProvider,
        getSkinColorsProvider,
        getHairColorsProvider,
        getHairStylesProvider,
        getFaceShapesProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(BodyMeasureFragment instance) {
    // A null fragment is rejected with an explicit message before any provider is queried, so a
    // bad call triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, and each provider is asked exactly once per call.
    // If one provider throws, the fields assigned before it stay set and the later fields keep
    // whatever they held.
    instance.mEventBus = mEventBusProvider.get();
    instance.getUserBody = getUserBodyProvider.get();
    instance.getDefaultBodyDesc = getDefaultBodyDescProvider.get();
    instance.getCurrentAccount = getCurrentAccountProvider.get();
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
    instance.getSkinColors = getSkinColorsProvider.get();
    instance.getHairColors = getHairColorsProvider.get();
    instance.getHairStyles = getHairStylesProvider.get();
    instance.getFaceShapes = getFaceShapesProvider.get();
    // The presenter is fetched last, after all the interactors. Calling injectMembers a second
    // time replaces every field with whatever the providers return on that call.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only getUserBody and has no null guard. With a null instance, Java evaluates
   * provider.get() before the field store, so the provider does its work and only then does a
   * plain NullPointerException follow.
   */
  public static void injectGetUserBody(
      BodyMeasureFragment instance, Provider<GetUserBody> getUserBodyProvider) {
    instance.getUserBody = getUserBodyProvider.get();
  }

  public static void injectGetDefaultBodyDesc(
      BodyMeasureFragment instance, Provider<GetDefaultBodyDesc> getDefaultBodyDescProvider) {
    instance.getDefaultBodyDesc = getDefaultBodyDescProvider.get();
  }

  public static void injectGetCurrentAccount(
      BodyMeasureFragment instance, Provider<GetCurrentAccount> getCurrentAccountProvider) {
    instance.getCurrentAccount = getCurrentAccountProvider.get();
  }

  public static void injectSynthesizeBitmap(
      BodyMeasureFragment instance, Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
  }

  public static void injectGetSkinColors(
      BodyMeasureFragment instance, Provider<GetSkinColors> getSkinColorsProvider) {
    instance.getSkinColors = getSkinColorsProvider.get();
  }

  public static void injectGetHairColors(
      BodyMeasureFragment instance, Provider<GetHairColors> getHairColorsProvider) {
    instance.getHairColors = getHairColorsProvider.get();
  }

  public static void injectGetHairStyles(
      BodyMeasureFragment instance, Provider<GetHairStyles> getHairStylesProvider) {
    instance.getHairStyles = getHairStylesProvider.get();
  }

  public static void injectGetFaceShapes(
      BodyMeasureFragment instance, Provider<GetFaceShapes> getFaceShapesProvider) {
    instance.getFaceShapes = getFaceShapesProvider.get();
  }

  /**
   * Replaces whatever presenter the fragment already held, leaving all other fields untouched.
   */
  public static void injectMPresenter(
      BodyMeasureFragment instance, Provider<BodyMeasurePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
