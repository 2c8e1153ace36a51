/*
 * Builds TopicItem2ViewBinder instances for Dagger. It passes a Context, a LayeredImageInteractor
 * and a GetCollocationDetail, taken from three providers, to the binder's constructor. The factory
 * only keeps the providers. Every get() asks each provider again, so the provider's scoping
 * decides whether a binder gets a shared or a fresh dependency.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicItem2ViewBinder_Factory implements Factory<TopicItem2ViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  public TopicItem2ViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    this.contextProvider = contextProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCollocationProvider = getCollocationProvider;
  }

  /**
   * Calls each provider once and passes the values in the constructor's order: context, then the
   * image interactor, then the collocation use case.
   */
  @Override
  public TopicItem2ViewBinder get() {
    return new TopicItem2ViewBinder(
        contextProvider.get(), synthesizeBitmapProvider.get(), getCollocationProvider.get());
  }

  /**
   * Wraps the given providers in a new factory on every call; nothing is cached between calls.
   */
  public static TopicItem2ViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    return new TopicItem2ViewBinder_Factory(
        contextProvider, synthesizeBitmapProvider, getCollocationProvider);
  }
}
