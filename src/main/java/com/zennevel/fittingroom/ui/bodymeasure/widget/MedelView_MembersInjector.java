/*
 * Sets the two injectable fields of a MedelView, synthesizeBitmap and getUserBody, from providers
 * stored at construction or by create. injectMembers fetches one value from each provider per
 * call; the static setters assign a field directly and can be used alone.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedelView_MembersInjector implements MembersInjector<MedelView> {
  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  public MedelView_MembersInjector(Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider) {
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getUserBodyProvider = getUserBodyProvider;
  }

  public static MembersInjector<MedelView> create(
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider) {
    return new MedelView_MembersInjector(synthesizeBitmapProvider, getUserBodyProvider);
  }

  /**
   * getUserBody must be set before MedelView.loadData runs, since loadData calls it without a null
   * check.
   */
  @Override
  public void injectMembers(MedelView instance) {
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
  }

  public static void injectSynthesizeBitmap(MedelView instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectGetUserBody(MedelView instance, GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }
}
