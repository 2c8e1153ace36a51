/*
 * Builds TopicItem1ViewBinder instances for Dagger from three providers, one for each constructor
 * argument.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicItem1ViewBinder_Factory implements Factory<TopicItem1ViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  public TopicItem1ViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    this.contextProvider = contextProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  @Override
  public TopicItem1ViewBinder get() {
    // Each call asks every provider for a value and constructs a new binder, so nothing is cached
    // here; if the synthesizer provider returns the same object, the binder's constructor sets its
    // makeup options again each time.
    return new TopicItem1ViewBinder(
        contextProvider.get(), getCollocationProvider.get(), synthesizeBitmapProvider.get());
  }

  public static TopicItem1ViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    // Only stores the providers; no binder is built until get().
    return new TopicItem1ViewBinder_Factory(
        contextProvider, getCollocationProvider, synthesizeBitmapProvider);
  }
}
