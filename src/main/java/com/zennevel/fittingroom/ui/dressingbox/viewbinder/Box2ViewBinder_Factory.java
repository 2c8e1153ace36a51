/*
 * Dagger factory for Box2ViewBinder. It keeps providers for the context, the layered-image
 * interactor and the collocation use case. Each get() takes one value from each provider and
 * passes them to the constructor in that order. The constructor then sets default image options on
 * the interactor it receives, so that interactor is changed as a side effect of building the
 * binder.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Box2ViewBinder_Factory implements Factory<Box2ViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  public Box2ViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    this.contextProvider = contextProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCollocationProvider = getCollocationProvider;
  }

  @Override
  public Box2ViewBinder get() {
    return new Box2ViewBinder(
        contextProvider.get(), synthesizeBitmapProvider.get(), getCollocationProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same three providers in the same order.
   */
  public static Box2ViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    return new Box2ViewBinder_Factory(
        contextProvider, synthesizeBitmapProvider, getCollocationProvider);
  }
}
