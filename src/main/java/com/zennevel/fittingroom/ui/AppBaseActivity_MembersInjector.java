/*
 * Sets an AppBaseActivity's event bus from a Provider captured at construction, asking the
 * provider for an instance on each injectMembers call.
 */
package com.zennevel.fittingroom.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppBaseActivity_MembersInjector implements MembersInjector<AppBaseActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public AppBaseActivity_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<AppBaseActivity> create(Provider<EventBus> mEventBusProvider) {
    return new AppBaseActivity_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(AppBaseActivity instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * A plain field assignment, so a caller can set the bus without building the injector.
   */
  public static void injectMEventBus(AppBaseActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
