/*
 * Fills DiscoveryAdapter's package-visible discoveryViewBinders field from a provider, either on
 * an existing instance through injectMembers or through the static injectDiscoveryViewBinders that
 * DiscoveryAdapter_Factory calls right after construction.
 */
package com.zennevel.fittingroom.ui.discovery;

import com.zennevel.fittingroom.ui.discovery.binder.DiscoveryViewBinders;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryAdapter_MembersInjector
    implements MembersInjector<DiscoveryAdapter> {
  private final Provider<DiscoveryViewBinders> discoveryViewBindersProvider;

  public DiscoveryAdapter_MembersInjector(
      Provider<DiscoveryViewBinders> discoveryViewBindersProvider) {
    this.discoveryViewBindersProvider = discoveryViewBindersProvider;
  }

  public static MembersInjector<DiscoveryAdapter> create(
      Provider<DiscoveryViewBinders> discoveryViewBindersProvider) {
    return new DiscoveryAdapter_MembersInjector(discoveryViewBindersProvider);
  }

  @Override
  public void injectMembers(DiscoveryAdapter instance) {
    injectDiscoveryViewBinders(instance, discoveryViewBindersProvider.get());
  }

  public static void injectDiscoveryViewBinders(
      DiscoveryAdapter instance, DiscoveryViewBinders discoveryViewBinders) {
    // The direct field write works because the field has package access and both classes share a
    // package.
    instance.discoveryViewBinders = discoveryViewBinders;
  }
}
