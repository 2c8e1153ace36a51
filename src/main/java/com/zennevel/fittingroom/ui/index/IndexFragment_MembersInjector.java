/*
 * Dagger members injector for IndexFragment. injectMembers sets the fragment's event bus and
 * presenter fields from the two providers, and injectPresenter sets only the presenter. The
 * constructor's null checks are Java asserts, so they run only when assertions are enabled.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.ui.index.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<IndexPresenter> presenterProvider;

  public IndexFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider, Provider<IndexPresenter> presenterProvider) {
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<IndexPresenter> presenterProvider) {
    return new IndexFragment_MembersInjector(mEventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      IndexFragment instance, Provider<IndexPresenter> presenterProvider) {
    // No null check on the fragment here; a null instance fails on the field write.
    instance.presenter = presenterProvider.get();
  }
}
