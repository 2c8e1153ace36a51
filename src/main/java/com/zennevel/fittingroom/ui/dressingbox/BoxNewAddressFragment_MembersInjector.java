package com.zennevel.fittingroom.ui.dressingbox;

import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the fragment's injected fields from two providers: the EventBus through the base
 * fragment's static injector, then the presenter directly. Each injectMembers call asks both
 * providers for a value, and whether that value is a new instance is up to each provider.
 */
public final class BoxNewAddressFragment_MembersInjector implements MembersInjector<BoxNewAddressFragment> {
  /**
   * Providers rather than instances are held, so values are fetched on every injection.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BoxNewAddressPresenter> mPresenterProvider;

  public BoxNewAddressFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<BoxNewAddressPresenter> mPresenterProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BoxNewAddressFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<BoxNewAddressPresenter> mPresenterProvider) {
    return new BoxNewAddressFragment_MembersInjector(mEventBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BoxNewAddressFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BoxNewAddressFragment instance,
      BoxNewAddressPresenter mPresenter) {
    // Direct assignment works because mPresenter is package-private and this class is in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
