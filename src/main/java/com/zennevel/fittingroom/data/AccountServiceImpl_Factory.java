/*
 * Builds AccountServiceImpl for dependency injection from six providers, one for each constructor
 * argument. The constructor and create only store the providers. Each get call reads every
 * provider in constructor order and passes the results to a new AccountServiceImpl.
 * newAccountServiceImpl skips the providers for callers that already hold the six objects.
 */
package com.zennevel.fittingroom.data;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.data.config.DeviceInfo;
import com.zennevel.fittingroom.data.config.WebConfig;
import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountServiceImpl_Factory implements Factory<AccountServiceImpl> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<CurrentAccountInfo> currentAccountInfoProvider;

  private final Provider<UserBodyService> userBodyServiceProvider;

  private final Provider<WantuService> wantuServiceProvider;

  private final Provider<WebConfig> webConfigProvider;

  public AccountServiceImpl_Factory(
      Provider<WebService> webServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<WantuService> wantuServiceProvider,
      Provider<WebConfig> webConfigProvider) {
    // These asserts check only when assertions are enabled; with them off, a null provider is
    // accepted here and surfaces as a NullPointerException at the first get call.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert currentAccountInfoProvider != null;
    this.currentAccountInfoProvider = currentAccountInfoProvider;
    assert userBodyServiceProvider != null;
    this.userBodyServiceProvider = userBodyServiceProvider;
    assert wantuServiceProvider != null;
    this.wantuServiceProvider = wantuServiceProvider;
    assert webConfigProvider != null;
    this.webConfigProvider = webConfigProvider;
  }

  @Override
  public AccountServiceImpl get() {
    // Every provider is asked on each call, so a provider without scoping yields fresh
    // dependencies for every service built.
    return new AccountServiceImpl(
        webServiceProvider.get(),
        deviceInfoProvider.get(),
        currentAccountInfoProvider.get(),
        userBodyServiceProvider.get(),
        wantuServiceProvider.get(),
        webConfigProvider.get());
  }

  /**
   * Returns the factory typed as the Factory interface; nothing is cached, so each call makes a
   * separate factory around the given providers.
   */
  public static Factory<AccountServiceImpl> create(
      Provider<WebService> webServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<WantuService> wantuServiceProvider,
      Provider<WebConfig> webConfigProvider) {
    return new AccountServiceImpl_Factory(
        webServiceProvider,
        deviceInfoProvider,
        currentAccountInfoProvider,
        userBodyServiceProvider,
        wantuServiceProvider,
        webConfigProvider);
  }

  /**
   * Builds the service directly from ready objects, in the same argument order get uses.
   */
  public static AccountServiceImpl newAccountServiceImpl(
      WebService webService,
      DeviceInfo deviceInfo,
      CurrentAccountInfo currentAccountInfo,
      UserBodyService userBodyService,
      WantuService wantuService,
      WebConfig webConfig) {
    return new AccountServiceImpl(
        webService,
        deviceInfo,
        currentAccountInfo,
        userBodyService,
        wantuService,
        webConfig);
  }
}
