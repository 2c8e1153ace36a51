/*
 * Dagger MembersInjector for MultiSkuCollectionFragment that sets only the inherited mEventBus
 * field, because the fragment declares no injected fields of its own. The provider is asserted
 * non-null at construction and read once per injectMembers call, which throws NullPointerException
 * for a null fragment.
 */
package com.zennevel.fittingroom.ui.topic;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MultiSkuCollectionFragment_MembersInjector
    implements MembersInjector<MultiSkuCollectionFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public MultiSkuCollectionFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<MultiSkuCollectionFragment> create(
      Provider<EventBus> mEventBusProvider) {
    return new MultiSkuCollectionFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(MultiSkuCollectionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
  }
}
