/*
 * Builds DiyItemAdapter instances for Dagger. Each get() calls the empty constructor, then writes
 * the context, the event bus and the SKU use case into the new adapter through the members
 * injector. Each call asks every provider again and returns a new adapter.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiyItemAdapter_Factory implements Factory<DiyItemAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationSkuInteractor> getOutfitSkuProvider;

  public DiyItemAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationSkuInteractor> getOutfitSkuProvider) {
    this.contextProvider = contextProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.getOutfitSkuProvider = getOutfitSkuProvider;
  }

  @Override
  public DiyItemAdapter get() {
    // The fields are written after construction, so the adapter's context and use case stay null
    // until these three calls have run.
    DiyItemAdapter instance = newDiyItemAdapter();
    DiyItemAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    DiyItemAdapter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    DiyItemAdapter_MembersInjector.injectGetOutfitSku(instance, getOutfitSkuProvider.get());
    return instance;
  }

  /**
   * This only wraps the three providers; no adapter is built until get() is called.
   */
  public static DiyItemAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationSkuInteractor> getOutfitSkuProvider) {
    return new DiyItemAdapter_Factory(contextProvider, mEventBusProvider, getOutfitSkuProvider);
  }

  public static DiyItemAdapter newDiyItemAdapter() {
    return new DiyItemAdapter();
  }
}
