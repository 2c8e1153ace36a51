/*
 * Builds a DiyDressedSkuListAdapter for Dagger by calling its no-argument constructor and then
 * setting its context field from the provider, so an adapter from get always has a context.
 * newDiyDressedSkuListAdapter skips that step and returns an instance whose context is not set.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiyDressedSkuListAdapter_Factory implements Factory<DiyDressedSkuListAdapter> {
  private final Provider<Context> contextProvider;

  public DiyDressedSkuListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiyDressedSkuListAdapter get() {
    DiyDressedSkuListAdapter instance = new DiyDressedSkuListAdapter();
    // A new value is taken from the provider on each get call, after construction, so the
    // constructor itself cannot use context.
    DiyDressedSkuListAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static DiyDressedSkuListAdapter_Factory create(Provider<Context> contextProvider) {
    return new DiyDressedSkuListAdapter_Factory(contextProvider);
  }

  public static DiyDressedSkuListAdapter newDiyDressedSkuListAdapter() {
    return new DiyDressedSkuListAdapter();
  }
}
