/*
 * Dagger members injector for PictureViewerFragment. Its only injected member is the EventBus
 * field handled by AppBaseFragment's injector, so injectMembers delegates to that static helper
 * with a value from the provider.
 */
package com.zennevel.fittingroom.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PictureViewerFragment_MembersInjector implements MembersInjector<PictureViewerFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public PictureViewerFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<PictureViewerFragment> create(Provider<EventBus> mEventBusProvider) {
    return new PictureViewerFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(PictureViewerFragment instance) {
    // get() is called once per injection; whether every fragment receives the same bus depends on
    // how the provider is scoped.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}
