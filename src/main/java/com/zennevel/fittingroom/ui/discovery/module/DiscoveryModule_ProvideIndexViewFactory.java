/*
 * Dagger Factory that supplies DiscoveryContract.View by asking the wrapped DiscoveryModule,
 * either through the instance get or the static proxy, and refuses a null result.
 */
package com.zennevel.fittingroom.ui.discovery.module;

import com.zennevel.fittingroom.ui.discovery.contract.DiscoveryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryModule_ProvideIndexViewFactory
    implements Factory<DiscoveryContract.View> {
  private final DiscoveryModule module;

  public DiscoveryModule_ProvideIndexViewFactory(DiscoveryModule module) {
    this.module = module;
  }

  @Override
  public DiscoveryContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below rather than handing null to a consumer.
    return Preconditions.checkNotNull(
        module.provideIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiscoveryModule_ProvideIndexViewFactory create(DiscoveryModule module) {
    return new DiscoveryModule_ProvideIndexViewFactory(module);
  }

  /** Proxies {@link DiscoveryModule#provideIndexView()}. */
  public static DiscoveryContract.View proxyProvideIndexView(DiscoveryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
