/*
 * Dagger members injector for MyFollowFragment: it keeps an EventBus provider and, on each
 * injection, passes a provided instance to AppBaseFragment_MembersInjector.injectMEventBus.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyFollowFragment_MembersInjector implements MembersInjector<MyFollowFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public MyFollowFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<MyFollowFragment> create(Provider<EventBus> mEventBusProvider) {
    return new MyFollowFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(MyFollowFragment instance) {
    // get() is called once per injected instance, so the provider's scope decides whether
    // fragments share one EventBus.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}
