/*
 * Creates CollocationViewBinder instances for dependency injection. It holds one provider per
 * injected field, and get() builds a new binder and fills all six fields from those providers.
 * Because create() and the constructor take the providers in the same order, a caller must pass
 * them in that order.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationViewBinder_Factory implements Factory<CollocationViewBinder> {
  /**
   * Each provider field matches the binder field of the same base name, and get() queries every
   * one of them again on each call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<ClearCollocationCache> addFavoriteCollocationProvider;

  private final Provider<SetItemsUseCase> removeFavoriteCollocationProvider;

  private final Provider<ActionCollectInteractor> postActionCollectProvider;

  public CollocationViewBinder_Factory(Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider,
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

  @Override
  public CollocationViewBinder get() {
    CollocationViewBinder instance = new CollocationViewBinder();
    // Writes go through the members injector's static methods, so the field assignments live in
    // one place.
    CollocationViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    CollocationViewBinder_MembersInjector.injectGetCollocation(instance, getCollocationProvider.get());
    CollocationViewBinder_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    CollocationViewBinder_MembersInjector.injectAddFavoriteCollocation(instance, addFavoriteCollocationProvider.get());
    CollocationViewBinder_MembersInjector.injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
    CollocationViewBinder_MembersInjector.injectPostActionCollect(instance, postActionCollectProvider.get());
    return instance;
  }

  /**
   * This is a static entry point equal to the constructor. Its arguments are bound by position, so
   * swapping two providers of the same type would go unnoticed by the compiler.
   */
  public static CollocationViewBinder_Factory create(Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
      Provider<ActionCollectInteractor> postActionCollectProvider) {
    return new CollocationViewBinder_Factory(contextProvider, getCollocationProvider, synthesizeBitmapProvider, addFavoriteCollocationProvider, removeFavoriteCollocationProvider, postActionCollectProvider);
  }

  /**
   * The binder returned here has every injected field still null. It must pass through
   * CollocationViewBinder_MembersInjector before onCreateViewHolder, or that method fails on its
   * first field access.
   */
  public static CollocationViewBinder newCollocationViewBinder() {
    return new CollocationViewBinder();
  }
}
