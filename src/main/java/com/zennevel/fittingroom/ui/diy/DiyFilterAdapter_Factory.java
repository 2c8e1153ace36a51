/*
 * Creates a DiyFilterAdapter for Dagger. It calls the constructor, which starts with an empty
 * filter list, then sets context and mEventBus through the members injector, taking a new value
 * from each provider on every get call. newDiyFilterAdapter returns an instance with neither field
 * set, so context must be injected before onCreateViewHolder runs.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiyFilterAdapter_Factory implements Factory<DiyFilterAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> mEventBusProvider;

  public DiyFilterAdapter_Factory(
      Provider<Context> contextProvider, Provider<EventBus> mEventBusProvider) {
    this.contextProvider = contextProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public DiyFilterAdapter get() {
    DiyFilterAdapter instance = new DiyFilterAdapter();
    DiyFilterAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    DiyFilterAdapter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    return instance;
  }

  public static DiyFilterAdapter_Factory create(
      Provider<Context> contextProvider, Provider<EventBus> mEventBusProvider) {
    return new DiyFilterAdapter_Factory(contextProvider, mEventBusProvider);
  }

  public static DiyFilterAdapter newDiyFilterAdapter() {
    return new DiyFilterAdapter();
  }
}
