/*
 * Fills the six injected fields of a CollocationViewBinder. injectMembers pulls each value from
 * its own provider. Alternatively, the static inject methods write one field each from a value the
 * caller already has, which is how CollocationViewBinder_Factory sets up new binders.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollocationViewBinder_MembersInjector implements MembersInjector<CollocationViewBinder> {
  /**
   * There is one provider per binder field, kept in the same order as the constructor parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<ClearCollocationCache> addFavoriteCollocationProvider;

  private final Provider<SetItemsUseCase> removeFavoriteCollocationProvider;

  private final Provider<ActionCollectInteractor> postActionCollectProvider;

  public CollocationViewBinder_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * This takes the same providers, in the same order, as CollocationViewBinder_Factory.create.
   */
  public static MembersInjector<CollocationViewBinder> create(Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
      Provider<ActionCollectInteractor> postActionCollectProvider) {
    return new CollocationViewBinder_MembersInjector(contextProvider, getCollocationProvider, synthesizeBitmapProvider, addFavoriteCollocationProvider, removeFavoriteCollocationProvider, postActionCollectProvider);
  }

  @Override
  public void injectMembers(CollocationViewBinder instance) {
    injectContext(instance, contextProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectAddFavoriteCollocation(instance, addFavoriteCollocationProvider.get());
    injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
    injectPostActionCollect(instance, postActionCollectProvider.get());
  }

  /**
   * Each static method below assigns one package-private field directly. That is why this class
   * must share the binder's package.
   */
  public static void injectContext(CollocationViewBinder instance, Context context) {
    instance.context = context;
  }

  public static void injectGetCollocation(CollocationViewBinder instance,
      GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(CollocationViewBinder instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  /**
   * The field named addFavoriteCollocation takes a ClearCollocationCache. The binder only copies
   * it for new holders.
   */
  public static void injectAddFavoriteCollocation(CollocationViewBinder instance,
      ClearCollocationCache addFavoriteCollocation) {
    instance.addFavoriteCollocation = addFavoriteCollocation;
  }

  /**
   * The field named removeFavoriteCollocation takes a SetItemsUseCase. The binder likewise only
   * copies it for new holders.
   */
  public static void injectRemoveFavoriteCollocation(CollocationViewBinder instance,
      SetItemsUseCase removeFavoriteCollocation) {
    instance.removeFavoriteCollocation = removeFavoriteCollocation;
  }

  public static void injectPostActionCollect(CollocationViewBinder instance,
      ActionCollectInteractor postActionCollect) {
    instance.postActionCollect = postActionCollect;
  }
}
