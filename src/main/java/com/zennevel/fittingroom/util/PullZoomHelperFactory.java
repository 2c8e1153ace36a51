/*
 * Dagger factory that builds a new PullZoomHelper on every get or createHelper call, taking the
 * Context from the provider at that moment. create is the static way to build the factory.
 */
package com.zennevel.fittingroom.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PullZoomHelperFactory implements Factory<PullZoomHelper> {
  private final Provider<Context> contextProvider;

  public PullZoomHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PullZoomHelper get() {
    return createHelper();
  }

  public PullZoomHelper createHelper() {
    return new PullZoomHelper(contextProvider.get());
  }

  public static PullZoomHelperFactory create(Provider<Context> contextProvider) {
    return new PullZoomHelperFactory(contextProvider);
  }
}
