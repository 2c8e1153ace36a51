package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase.account.GetCurrentAccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  public WebViewFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider) {
    return new WebViewFragment_MembersInjector(mEventBusProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectGetCurrentAccount(
      WebViewFragment instance, GetCurrentAccount getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
