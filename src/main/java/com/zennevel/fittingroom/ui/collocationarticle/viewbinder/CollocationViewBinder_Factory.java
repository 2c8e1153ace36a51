/*
 * A Dagger factory that builds a new CollocationViewBinder on each get call. It first collects the
 * binder's six constructor dependencies from their providers. create and the constructor only
 * store the providers, so nothing is resolved until get runs.
 */
package com.zennevel.fittingroom.ui.collocationarticle.viewbinder;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class adds no caching, so every get call returns a separate binder with its own configured
 * image interactor.
 */
public final class CollocationViewBinder_Factory implements Factory<CollocationViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<ClearCollocationCache> addFavoriteCollocationProvider;

  private final Provider<SetItemsUseCase> removeFavoriteCollocationProvider;

  private final Provider<ActionCollectInteractor> postActionCollectProvider;

  /**
   * The argument order matches the CollocationViewBinder constructor's parameter order, and get
   * relies on that.
   */
  public CollocationViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
      Provider<ActionCollectInteractor> postActionCollectProvider) {
    this.contextProvider = contextProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.addFavoriteCollocationProvider = addFavoriteCollocationProvider;
    this.removeFavoriteCollocationProvider = removeFavoriteCollocationProvider;
    this.postActionCollectProvider = postActionCollectProvider;
  }

  /**
   * Each call asks all six providers in turn. The binder's constructor then configures the
   * returned LayeredImageInteractor, so its result may differ from the provider's object.
   */
  @Override
  public CollocationViewBinder get() {
    return new CollocationViewBinder(
        contextProvider.get(),
        getCollocationProvider.get(),
        synthesizeBitmapProvider.get(),
        addFavoriteCollocationProvider.get(),
        removeFavoriteCollocationProvider.get(),
        postActionCollectProvider.get());
  }

  /**
   * Static entry point that passes the providers straight to the constructor.
   */
  public static CollocationViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
      Provider<ActionCollectInteractor> postActionCollectProvider) {
    return new CollocationViewBinder_Factory(
        contextProvider,
        getCollocationProvider,
        synthesizeBitmapProvider,
        addFavoriteCollocationProvider,
        removeFavoriteCollocationProvider,
        postActionCollectProvider);
  }
}
