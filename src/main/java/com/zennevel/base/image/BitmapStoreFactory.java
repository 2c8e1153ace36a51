/*
 * Dagger factory that builds a new BitmapStore on each get(), reading the Context from the
 * injected provider at that moment rather than when the factory is constructed.
 */
package com.zennevel.base.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BitmapStoreFactory implements Factory<BitmapStore> {
  private final Provider<Context> contextProvider;

  @Override
  public BitmapStore get() {
    return newInstance();
  }

  public BitmapStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public BitmapStore newInstance() {
    return new BitmapStore(contextProvider.get());
  }

  public static BitmapStoreFactory create(Provider<Context> contextProvider) {
    return new BitmapStoreFactory(contextProvider);
  }
}
