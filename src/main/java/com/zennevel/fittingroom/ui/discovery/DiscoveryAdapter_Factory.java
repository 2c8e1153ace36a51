/*
 * Builds a DiscoveryAdapter by constructing it with a Context from one provider and then setting
 * discoveryViewBinders through DiscoveryAdapter_MembersInjector, so the binders are in place only
 * after construction. Each get() asks both providers again and returns a new adapter.
 */
package com.zennevel.fittingroom.ui.discovery;

import android.content.Context;

import com.zennevel.fittingroom.ui.discovery.binder.DiscoveryViewBinders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryAdapter_Factory implements Factory<DiscoveryAdapter> {
  private final Provider<Context> contextProvider;
  private final Provider<DiscoveryViewBinders> discoveryViewBindersProvider;

  public DiscoveryAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<DiscoveryViewBinders> discoveryViewBindersProvider) {
    this.contextProvider = contextProvider;
    this.discoveryViewBindersProvider = discoveryViewBindersProvider;
  }

  @Override
  public DiscoveryAdapter get() {
    // Construction comes first because the binders are a field, not a constructor argument.
    DiscoveryAdapter instance = newDiscoveryAdapter(contextProvider.get());
    DiscoveryAdapter_MembersInjector.injectDiscoveryViewBinders(
        instance, discoveryViewBindersProvider.get());
    return instance;
  }

  public static DiscoveryAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<DiscoveryViewBinders> discoveryViewBindersProvider) {
    return new DiscoveryAdapter_Factory(contextProvider, discoveryViewBindersProvider);
  }

  public static DiscoveryAdapter newDiscoveryAdapter(Context context) {
    return new DiscoveryAdapter(context);
  }
}
