/*
 * Dagger members injector that fills the use-case and event-bus fields of IndexNewFragment from
 * seven providers. The constructor and create only store the providers, and nothing is fetched
 * until injectMembers runs. injectMembers calls get on each provider in turn and assigns the
 * result: the event bus through the base fragment's injector, and the rest through this class's
 * static inject methods. Each static inject method is a plain field assignment, so it can also set
 * a single field on its own.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetFavoriteIdsUseCase;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IndexNewFragment_MembersInjector implements MembersInjector<IndexNewFragment> {
  /**
   * Each provider feeds the fragment field of the same name without the Provider suffix, whatever
   * its type. For example, addFavoriteCollocationSkuProvider fills addFavoriteCollocationSku with
   * a ClearCollocationCache.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider;

  private final Provider<SetItemsUseCase> removeFavoriteCollocationSkuProvider;

  private final Provider<ActionCollectInteractor> postActionCollectProvider;

  private final Provider<GetFavoriteIdsUseCase> getThisWeekCollocationIdsProvider;

  /**
   * Keeps references only and calls no provider, so building the injector fetches no dependency.
   */
  public IndexNewFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationSkuProvider,
      Provider<ActionCollectInteractor> postActionCollectProvider,
      Provider<GetFavoriteIdsUseCase> getThisWeekCollocationIdsProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.addFavoriteCollocationSkuProvider = addFavoriteCollocationSkuProvider;
    this.removeFavoriteCollocationSkuProvider = removeFavoriteCollocationSkuProvider;
    this.postActionCollectProvider = postActionCollectProvider;
    this.getThisWeekCollocationIdsProvider = getThisWeekCollocationIdsProvider;
  }

  /**
   * Static factory used in place of the constructor; it passes the providers through in the same
   * order.
   */
  public static MembersInjector<IndexNewFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationSkuProvider,
      Provider<ActionCollectInteractor> postActionCollectProvider,
      Provider<GetFavoriteIdsUseCase> getThisWeekCollocationIdsProvider) {
    return new IndexNewFragment_MembersInjector(
        mEventBusProvider,
        getCollocationProvider,
        synthesizeBitmapProvider,
        addFavoriteCollocationSkuProvider,
        removeFavoriteCollocationSkuProvider,
        postActionCollectProvider,
        getThisWeekCollocationIdsProvider);
  }

  @Override
  public void injectMembers(IndexNewFragment instance) {
    // The event bus field belongs to the base fragment, so the base injector sets it, ahead of the
    // fragment's own fields.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    // Each get happens at injection time. Whether it yields a new instance or a shared one depends
    // on the binding, not on this class.
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectAddFavoriteCollocationSku(instance, addFavoriteCollocationSkuProvider.get());
    injectRemoveFavoriteCollocationSku(instance, removeFavoriteCollocationSkuProvider.get());
    injectPostActionCollect(instance, postActionCollectProvider.get());
    injectGetThisWeekCollocationIds(instance, getThisWeekCollocationIdsProvider.get());
  }

  /**
   * Direct assignment with no null check, so a null argument leaves the fragment field null.
   */
  public static void injectGetCollocation(
      IndexNewFragment instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(
      IndexNewFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectAddFavoriteCollocationSku(
      IndexNewFragment instance, ClearCollocationCache addFavoriteCollocationSku) {
    instance.addFavoriteCollocationSku = addFavoriteCollocationSku;
  }

  public static void injectRemoveFavoriteCollocationSku(
      IndexNewFragment instance, SetItemsUseCase removeFavoriteCollocationSku) {
    instance.removeFavoriteCollocationSku = removeFavoriteCollocationSku;
  }

  public static void injectPostActionCollect(
      IndexNewFragment instance, ActionCollectInteractor postActionCollect) {
    instance.postActionCollect = postActionCollect;
  }

  public static void injectGetThisWeekCollocationIds(
      IndexNewFragment instance, GetFavoriteIdsUseCase getThisWeekCollocationIds) {
    instance.getThisWeekCollocationIds = getThisWeekCollocationIds;
  }
}
