/*
 * Fills DiscoveryFragment's injected fields from four providers. injectMembers calls get() on each
 * provider in a fixed order: first the event bus through the base fragment's injector, then the
 * presenter, the account use case and the adapter. The static inject methods assign the fields
 * directly, which works only because those fields are not private and are in this same package.
 */
package com.zennevel.fittingroom.ui.discovery;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.discovery.presenter.DiscoveryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DiscoveryPresenter> presenterProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<DiscoveryAdapter> adapterProvider;

  public DiscoveryFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<DiscoveryPresenter> presenterProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<DiscoveryAdapter> adapterProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.presenterProvider = presenterProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DiscoveryFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<DiscoveryPresenter> presenterProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<DiscoveryAdapter> adapterProvider) {
    return new DiscoveryFragment_MembersInjector(
        mEventBusProvider, presenterProvider, getCurrentAccountProvider, adapterProvider);
  }

  /**
   * Each call takes a fresh get() from every provider, so whether two fragments share a presenter,
   * use case or adapter depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(DiscoveryFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(DiscoveryFragment instance, DiscoveryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGetCurrentAccount(
      DiscoveryFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectAdapter(DiscoveryFragment instance, DiscoveryAdapter adapter) {
    instance.adapter = adapter;
  }
}
