/*
 * Builds UserBodyServiceImpl for Dagger from four providers. Each get() call fetches a value from
 * every provider, constructs a new instance and then runs the members injector on it. create() is
 * a static shortcut to the constructor with the same arguments.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserBodyServiceImpl_Factory implements Factory<UserBodyServiceImpl> {
  /**
   * Runs after construction, for any members that the constructor does not set.
   */
  private final MembersInjector<UserBodyServiceImpl> userBodyServiceImplMembersInjector;

  private final Provider<WebService> webServiceProvider;

  private final Provider<CurrentAccountInfo> currentAccountInfoProvider;

  private final Provider<HeadImageRepo> headImageRepoProvider;

  private final Provider<EventBus> eventBusProvider;

  public UserBodyServiceImpl_Factory(
      MembersInjector<UserBodyServiceImpl> userBodyServiceImplMembersInjector,
      Provider<WebService> webServiceProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider,
      Provider<HeadImageRepo> headImageRepoProvider,
      Provider<EventBus> eventBusProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // and fails later, at get().
    assert userBodyServiceImplMembersInjector != null;
    this.userBodyServiceImplMembersInjector = userBodyServiceImplMembersInjector;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert currentAccountInfoProvider != null;
    this.currentAccountInfoProvider = currentAccountInfoProvider;
    assert headImageRepoProvider != null;
    this.headImageRepoProvider = headImageRepoProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UserBodyServiceImpl get() {
    // The provider values must be passed in the constructor's order: web service, account info,
    // head-image repo, event bus.
    return MembersInjectors.injectMembers(userBodyServiceImplMembersInjector, new UserBodyServiceImpl(
        webServiceProvider.get(), currentAccountInfoProvider.get(), headImageRepoProvider.get(), eventBusProvider.get()));
  }

  public static Factory<UserBodyServiceImpl> create(
      MembersInjector<UserBodyServiceImpl> userBodyServiceImplMembersInjector,
      Provider<WebService> webServiceProvider,
      Provider<CurrentAccountInfo> currentAccountInfoProvider,
      Provider<HeadImageRepo> headImageRepoProvider,
      Provider<EventBus> eventBusProvider) {
    return new UserBodyServiceImpl_Factory(userBodyServiceImplMembersInjector, webServiceProvider, currentAccountInfoProvider, headImageRepoProvider, eventBusProvider);
  }
}
