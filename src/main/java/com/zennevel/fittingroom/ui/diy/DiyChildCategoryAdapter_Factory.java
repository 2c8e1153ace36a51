/*
 * Builds DiyChildCategoryAdapter instances for a Dagger graph. Each get() makes a new adapter with
 * the no-argument constructor, then fills its context and event bus fields through the members
 * injector's static setters. It asks both providers for a value on every call, and sets the
 * context before the event bus.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiyChildCategoryAdapter_Factory implements Factory<DiyChildCategoryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> mEventBusProvider;

  public DiyChildCategoryAdapter_Factory(
      Provider<Context> contextProvider, Provider<EventBus> mEventBusProvider) {
    this.contextProvider = contextProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public DiyChildCategoryAdapter get() {
    DiyChildCategoryAdapter instance = new DiyChildCategoryAdapter();
    DiyChildCategoryAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    DiyChildCategoryAdapter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    return instance;
  }

  public static DiyChildCategoryAdapter_Factory create(
      Provider<Context> contextProvider, Provider<EventBus> mEventBusProvider) {
    return new DiyChildCategoryAdapter_Factory(contextProvider, mEventBusProvider);
  }

  /**
   * Leaves context and mEventBus unset, so they keep their field defaults until something injects
   * them.
   */
  public static DiyChildCategoryAdapter newDiyChildCategoryAdapter() {
    return new DiyChildCategoryAdapter();
  }
}
