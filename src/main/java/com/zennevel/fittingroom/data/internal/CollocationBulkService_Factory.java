/*
 * Dagger factory for CollocationBulkService. Each get call builds a new instance from the
 * WebService provider and runs it through the members injector before returning it. The static
 * create method only wraps the two dependencies in a new factory.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.web.WebService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollocationBulkService_Factory implements Factory<CollocationBulkService> {
  private final MembersInjector<CollocationBulkService> collocationBulkServiceMembersInjector;

  private final Provider<WebService> serverServiceProvider;

  public CollocationBulkService_Factory(
      MembersInjector<CollocationBulkService> collocationBulkServiceMembersInjector,
      Provider<WebService> serverServiceProvider) {
    // These checks run only when Java assertions are enabled; otherwise the arguments are stored
    // unchecked.
    assert collocationBulkServiceMembersInjector != null;
    this.collocationBulkServiceMembersInjector = collocationBulkServiceMembersInjector;
    assert serverServiceProvider != null;
    this.serverServiceProvider = serverServiceProvider;
  }

  @Override
  public CollocationBulkService get() {
    // Each construction starts a fresh HandlerThread in the BulkRequestService constructor.
    return MembersInjectors.injectMembers(
        collocationBulkServiceMembersInjector,
        new CollocationBulkService(serverServiceProvider.get()));
  }

  public static Factory<CollocationBulkService> create(
      MembersInjector<CollocationBulkService> collocationBulkServiceMembersInjector,
      Provider<WebService> serverServiceProvider) {
    return new CollocationBulkService_Factory(
        collocationBulkServiceMembersInjector, serverServiceProvider);
  }
}
