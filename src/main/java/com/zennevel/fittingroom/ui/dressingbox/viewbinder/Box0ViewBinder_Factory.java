/*
 * Dagger factory for Box0ViewBinder. It holds providers for the context, the layered-image
 * interactor and the collocation use case. Each get() takes one value from each provider and
 * passes all three to the constructor in that order. Whether instances are shared between binders
 * depends on what the providers return.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Box0ViewBinder_Factory implements Factory<Box0ViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  public Box0ViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    this.contextProvider = contextProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCollocationProvider = getCollocationProvider;
  }

  @Override
  public Box0ViewBinder get() {
    return new Box0ViewBinder(
        contextProvider.get(), synthesizeBitmapProvider.get(), getCollocationProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same three providers in the same order.
   */
  public static Box0ViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    return new Box0ViewBinder_Factory(
        contextProvider, synthesizeBitmapProvider, getCollocationProvider);
  }
}
