/*
 * Dagger factory for CollocationImageBulkService. Each get call constructs a new instance with the
 * WebService from the provider, then applies the members injector to it before returning it. The
 * static create method just wraps the two dependencies in a new factory.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.web.WebService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollocationImageBulkService_Factory implements Factory<CollocationImageBulkService> {
  private final MembersInjector<CollocationImageBulkService> collocationImageBulkServiceMembersInjector;

  private final Provider<WebService> serverServiceProvider;

  public CollocationImageBulkService_Factory(
      MembersInjector<CollocationImageBulkService> collocationImageBulkServiceMembersInjector,
      Provider<WebService> serverServiceProvider) {
    // These null checks run only when Java assertions are enabled; otherwise the arguments are
    // stored unchecked.
    assert collocationImageBulkServiceMembersInjector != null;
    this.collocationImageBulkServiceMembersInjector = collocationImageBulkServiceMembersInjector;
    assert serverServiceProvider != null;
    this.serverServiceProvider = serverServiceProvider;
  }

  @Override
  public CollocationImageBulkService get() {
    // This factory does no scoping: every call constructs a new service, which also starts a new
    // HandlerThread in the BulkRequestService constructor.
    return MembersInjectors.injectMembers(
        collocationImageBulkServiceMembersInjector,
        new CollocationImageBulkService(serverServiceProvider.get()));
  }

  public static Factory<CollocationImageBulkService> create(
      MembersInjector<CollocationImageBulkService> collocationImageBulkServiceMembersInjector,
      Provider<WebService> serverServiceProvider) {
    return new CollocationImageBulkService_Factory(
        collocationImageBulkServiceMembersInjector, serverServiceProvider);
  }
}
