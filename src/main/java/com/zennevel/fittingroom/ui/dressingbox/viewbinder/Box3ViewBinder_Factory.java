/*
 * Dagger factory for Box3ViewBinder. It keeps providers for a Context, a LayeredImageInteractor
 * and a GetCollocationDetail. Each get() takes one value from each provider and passes them to the
 * Box3ViewBinder constructor in that order, so a new binder is built on every call. Whether the
 * instances it receives are shared with other binders depends on what the providers return.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Box3ViewBinder_Factory implements Factory<Box3ViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  public Box3ViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    this.contextProvider = contextProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCollocationProvider = getCollocationProvider;
  }

  @Override
  public Box3ViewBinder get() {
    return new Box3ViewBinder(
        contextProvider.get(), synthesizeBitmapProvider.get(), getCollocationProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same three providers in the same order.
   */
  public static Box3ViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    return new Box3ViewBinder_Factory(
        contextProvider, synthesizeBitmapProvider, getCollocationProvider);
  }
}
