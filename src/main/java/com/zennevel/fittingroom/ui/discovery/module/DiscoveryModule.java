/*
 * Dagger module that keeps the discovery view given to its constructor and returns that same
 * object whenever DiscoveryContract.View is requested.
 */
package com.zennevel.fittingroom.ui.discovery.module;

import com.zennevel.fittingroom.ui.discovery.contract.DiscoveryContract;

import dagger.Provides;

@dagger.Module
public class DiscoveryModule {
  public DiscoveryContract.View view;

  public DiscoveryModule(DiscoveryContract.View view) {
    this.view = view;
  }

  @Provides
  public DiscoveryContract.View provideIndexView() {
    return view;
  }
}
