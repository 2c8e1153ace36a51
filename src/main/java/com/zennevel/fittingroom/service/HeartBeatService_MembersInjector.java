/*
 * Fills the two injected fields of HeartBeatService from providers, calling each provider's get()
 * on every injection call. injectMembers sets both fields and rejects a null target.
 * injectGetUnreadCount sets only the use-case field.
 */
package com.zennevel.fittingroom.service;

import com.zennevel.fittingroom.domain.interactor.account.GetUnreadCount;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HeartBeatService_MembersInjector implements MembersInjector<HeartBeatService> {
  private final Provider<GetUnreadCount> getUnreadCountProvider;
  private final Provider<EventBus> mEventBusProvider;

  public HeartBeatService_MembersInjector(
      Provider<GetUnreadCount> getUnreadCountProvider,
      Provider<EventBus> mEventBusProvider) {
    // These null checks are plain Java assertions, so they run only when assertions are enabled.
    assert getUnreadCountProvider != null;
    this.getUnreadCountProvider = getUnreadCountProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<HeartBeatService> create(
      Provider<GetUnreadCount> getUnreadCountProvider,
      Provider<EventBus> mEventBusProvider) {
    return new HeartBeatService_MembersInjector(getUnreadCountProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(HeartBeatService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getUnreadCount = getUnreadCountProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectGetUnreadCount(
      HeartBeatService instance, Provider<GetUnreadCount> getUnreadCountProvider) {
    // Unlike injectMembers, this performs no null check on the instance and leaves the event bus
    // field untouched.
    instance.getUnreadCount = getUnreadCountProvider.get();
  }
}
