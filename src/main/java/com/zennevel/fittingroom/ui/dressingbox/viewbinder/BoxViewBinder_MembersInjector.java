/*
 * Sets the getCollocation and synthesizeBitmap fields of a BoxViewBinder from two providers. The
 * static setters are also used by BoxViewBinder_Factory.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxViewBinder_MembersInjector implements MembersInjector<BoxViewBinder> {
  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  public BoxViewBinder_MembersInjector(
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  public static MembersInjector<BoxViewBinder> create(
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    return new BoxViewBinder_MembersInjector(getCollocationProvider, synthesizeBitmapProvider);
  }

  @Override
  public void injectMembers(BoxViewBinder instance) {
    // Each field gets its own provider's value, fetched at this call.
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
  }

  public static void injectGetCollocation(
      BoxViewBinder instance, GetCollocationDetail getCollocation) {
    // Direct assignment, which needs the field to be package-private.
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(
      BoxViewBinder instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }
}
