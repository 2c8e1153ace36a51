/*
 * Builds FaceRebuildServiceImpl instances from six providers that it holds and never changes after
 * construction. Each get() call asks every provider for a value and passes the six values to the
 * service constructor in a fixed order: web service, Wantu media service, web config, current
 * account info, user body service and event bus. The static create method returns the same kind of
 * factory as the constructor. The static newFaceRebuildServiceImpl method builds the service from
 * values the caller already has, with no providers involved.
 */
package com.zennevel.fittingroom.data;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.data.config.WebConfig;
import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceRebuildServiceImpl_Factory implements Factory<FaceRebuildServiceImpl> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<WantuService> wantuServiceProvider;

  private final Provider<WebConfig> webConfigProvider;

  private final Provider<CurrentAccountInfo> currentAccountInfoProvider;

  private final Provider<UserBodyService> userBodyServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public FaceRebuildServiceImpl_Factory(
      Provider<WebService> webServiceProvider,
      Provider<WantuService> wantuServiceProvider,
      Provider<WebConfig> webConfigProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<EventBus> eventBusProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored silently and fails later, with a NullPointerException on the first get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert wantuServiceProvider != null;
    this.wantuServiceProvider = wantuServiceProvider;
    assert webConfigProvider != null;
    this.webConfigProvider = webConfigProvider;
    assert currentAccountInfoProvider != null;
    this.currentAccountInfoProvider = currentAccountInfoProvider;
    assert userBodyServiceProvider != null;
    this.userBodyServiceProvider = userBodyServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FaceRebuildServiceImpl get() {
    // No instance is kept here, so every call pulls fresh values from the providers. Whether two
    // services share a dependency depends only on how that provider is scoped. The argument order
    // must match the constructor's parameter order.
    return new FaceRebuildServiceImpl(
        webServiceProvider.get(),
        wantuServiceProvider.get(),
        webConfigProvider.get(),
        currentAccountInfoProvider.get(),
        userBodyServiceProvider.get(),
        eventBusProvider.get());
  }

  public static Factory<FaceRebuildServiceImpl> create(
      Provider<WebService> webServiceProvider,
      Provider<WantuService> wantuServiceProvider,
      Provider<WebConfig> webConfigProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<EventBus> eventBusProvider) {
    return new FaceRebuildServiceImpl_Factory(
        webServiceProvider,
        wantuServiceProvider,
        webConfigProvider,
        currentAccountInfoProvider,
        userBodyServiceProvider,
        eventBusProvider);
  }

  /** Proxies {@link FaceRebuildServiceImpl#FaceRebuildServiceImpl} */
  public static FaceRebuildServiceImpl newFaceRebuildServiceImpl(
      WebService webService,
      WantuService wantuService,
      WebConfig webConfig,
      CurrentAccountInfo currentAccountInfo,
      UserBodyService userBodyService,
      EventBus eventBus) {
    // This path has no null checks, so whatever the caller passes goes straight to the
    // constructor.
    return new FaceRebuildServiceImpl(
        webService,
        wantuService,
        webConfig,
        currentAccountInfo,
        userBodyService,
        eventBus);
  }
}
