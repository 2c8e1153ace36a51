/*
 * Fills the context field of an adapter that already exists. injectMembers takes a fresh value
 * from the provider on each call, while the static injectContext takes a value the caller already
 * holds, as the factory does. Either way it is one direct write to a package-visible field.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiyDressedSkuListAdapter_MembersInjector implements MembersInjector<DiyDressedSkuListAdapter> {
  private final Provider<Context> contextProvider;

  public DiyDressedSkuListAdapter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DiyDressedSkuListAdapter> create(
      Provider<Context> contextProvider) {
    return new DiyDressedSkuListAdapter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(DiyDressedSkuListAdapter instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(DiyDressedSkuListAdapter instance, Context context) {
    instance.context = context;
  }
}
