/*
 * Dagger members injector for PullToRefreshFragment. Its only injected member is the EventBus
 * field handled by AppBaseFragment's injector, so injectMembers delegates to that static helper
 * with a value from the provider.
 */
package com.zennevel.fittingroom.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PullToRefreshFragment_MembersInjector implements MembersInjector<PullToRefreshFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public PullToRefreshFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<PullToRefreshFragment> create(Provider<EventBus> mEventBusProvider) {
    return new PullToRefreshFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(PullToRefreshFragment instance) {
    // get() is called once per injection; whether every fragment receives the same bus depends on
    // how the provider is scoped.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}
