/*
 * Dagger factory for CollocationSkuService. Each get call constructs a new instance with the
 * provider's WebService and passes it through the members injector before returning it. The static
 * create method just wraps the two dependencies in a new factory.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.web.WebService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollocationSkuService_Factory implements Factory<CollocationSkuService> {
  private final MembersInjector<CollocationSkuService> collocationSkuServiceMembersInjector;

  private final Provider<WebService> serverServiceProvider;

  public CollocationSkuService_Factory(
      MembersInjector<CollocationSkuService> collocationSkuServiceMembersInjector,
      Provider<WebService> serverServiceProvider) {
    // These null checks run only with Java assertions enabled; otherwise the arguments are stored
    // unchecked.
    assert collocationSkuServiceMembersInjector != null;
    this.collocationSkuServiceMembersInjector = collocationSkuServiceMembersInjector;
    assert serverServiceProvider != null;
    this.serverServiceProvider = serverServiceProvider;
  }

  @Override
  public CollocationSkuService get() {
    return MembersInjectors.injectMembers(
        collocationSkuServiceMembersInjector,
        new CollocationSkuService(serverServiceProvider.get()));
  }

  public static Factory<CollocationSkuService> create(
      MembersInjector<CollocationSkuService> collocationSkuServiceMembersInjector,
      Provider<WebService> serverServiceProvider) {
    return new CollocationSkuService_Factory(
        collocationSkuServiceMembersInjector, serverServiceProvider);
  }
}
