/*
 * Writes the three injected dependencies into an existing DiyItemAdapter: context, event bus and
 * SKU use case. Static inject methods assign the adapter's package-private fields directly, and
 * the factory uses them too. injectMembers fetches a value from each provider and passes it to
 * those methods in a fixed order.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiyItemAdapter_MembersInjector implements MembersInjector<DiyItemAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationSkuInteractor> getOutfitSkuProvider;

  public DiyItemAdapter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationSkuInteractor> getOutfitSkuProvider) {
    this.contextProvider = contextProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.getOutfitSkuProvider = getOutfitSkuProvider;
  }

  public static MembersInjector<DiyItemAdapter> create(
      Provider<Context> contextProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationSkuInteractor> getOutfitSkuProvider) {
    return new DiyItemAdapter_MembersInjector(contextProvider, mEventBusProvider, getOutfitSkuProvider);
  }

  /**
   * A direct field write like this works only because the adapter's injected fields are not
   * private.
   */
  public static void injectContext(DiyItemAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectMEventBus(DiyItemAdapter instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectGetOutfitSku(DiyItemAdapter instance,
      GetCollocationSkuInteractor getOutfitSku) {
    instance.getOutfitSku = getOutfitSku;
  }

  /**
   * Every call fetches fresh values from the providers, so injecting the same adapter twice may
   * replace its use case and event bus with other instances.
   */
  @Override
  public void injectMembers(DiyItemAdapter instance) {
    DiyItemAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    DiyItemAdapter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    DiyItemAdapter_MembersInjector.injectGetOutfitSku(instance, getOutfitSkuProvider.get());
  }
}
