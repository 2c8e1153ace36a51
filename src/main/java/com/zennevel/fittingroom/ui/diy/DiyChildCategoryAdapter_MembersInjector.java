/*
 * Fills the context and event bus fields of an adapter that already exists. injectMembers asks
 * each provider once per call and passes the values to the two static setters. The setters, which
 * the factory also uses, write the fields directly, so those fields must be visible within this
 * package.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiyChildCategoryAdapter_MembersInjector implements MembersInjector<DiyChildCategoryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> mEventBusProvider;

  public DiyChildCategoryAdapter_MembersInjector(
      Provider<Context> contextProvider, Provider<EventBus> mEventBusProvider) {
    this.contextProvider = contextProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<DiyChildCategoryAdapter> create(
      Provider<Context> contextProvider, Provider<EventBus> mEventBusProvider) {
    return new DiyChildCategoryAdapter_MembersInjector(contextProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(DiyChildCategoryAdapter instance) {
    // A new value is fetched from each provider for every adapter, so whether adapters share one
    // context or bus depends on the provider.
    injectContext(instance, contextProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectContext(DiyChildCategoryAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectMEventBus(DiyChildCategoryAdapter instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
