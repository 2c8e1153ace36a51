/*
 * Injects a VipPaySuccessActivity, whose only injected value is the event bus; it is set through
 * the base activity's injector.
 */
package com.zennevel.boxvip;

import com.zennevel.fittingroom.ui.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VipPaySuccessActivity_MembersInjector implements MembersInjector<VipPaySuccessActivity> {
  private final Provider<EventBus> eventBusProvider;

  public VipPaySuccessActivity_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VipPaySuccessActivity> create(Provider<EventBus> eventBusProvider) {
    return new VipPaySuccessActivity_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(VipPaySuccessActivity instance) {
    // Each call asks the provider again, so scoping of the EventBus binding decides whether the
    // same bus is reused.
    AppBaseActivity_MembersInjector.injectMEventBus(instance, eventBusProvider.get());
  }
}
