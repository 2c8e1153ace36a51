/*
 * Builds a BoxViewBinder from a Context provider and then sets its two injected fields from their
 * own providers.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxViewBinder_Factory implements Factory<BoxViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  public BoxViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    this.contextProvider = contextProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  @Override
  public BoxViewBinder get() {
    // The constructor runs first, then the two fields are assigned, so these assignments win over
    // the constructor's own injection.
    BoxViewBinder instance = newBoxViewBinder(contextProvider.get());
    BoxViewBinder_MembersInjector.injectGetCollocation(instance, getCollocationProvider.get());
    BoxViewBinder_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    return instance;
  }

  public static BoxViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    return new BoxViewBinder_Factory(
        contextProvider, getCollocationProvider, synthesizeBitmapProvider);
  }

  /**
   * Plain construction with no field injection; get() adds the fields.
   */
  public static BoxViewBinder newBoxViewBinder(Context context) {
    return new BoxViewBinder(context);
  }
}
