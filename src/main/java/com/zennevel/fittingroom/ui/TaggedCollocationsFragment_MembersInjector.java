/*
 * A Dagger injector for TaggedCollocationsFragment that fills only the EventBus field declared on
 * AppBaseFragment. It asks the provider for a value on each injectMembers call.
 */
package com.zennevel.fittingroom.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TaggedCollocationsFragment_MembersInjector
    implements MembersInjector<TaggedCollocationsFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public TaggedCollocationsFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<TaggedCollocationsFragment> create(
      Provider<EventBus> mEventBusProvider) {
    return new TaggedCollocationsFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(TaggedCollocationsFragment instance) {
    // Delegates to the base class injector, since the field lives on AppBaseFragment.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}
