/*
 * Builds SpuDetailImageAdapter for Dagger from a Context provider. get() takes a context from the
 * provider each time and returns a new adapter. The static helpers give the same result without
 * holding a factory.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpuDetailImageAdapter_Factory implements Factory<SpuDetailImageAdapter> {
  private final Provider<Context> contextProvider;

  public SpuDetailImageAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpuDetailImageAdapter get() {
    // No instance is cached, so each get() yields a separate adapter with its own image cache.
    return new SpuDetailImageAdapter(contextProvider.get());
  }

  public static SpuDetailImageAdapter_Factory create(Provider<Context> contextProvider) {
    return new SpuDetailImageAdapter_Factory(contextProvider);
  }

  /** Proxies {@link SpuDetailImageAdapter#SpuDetailImageAdapter(Context)}. */
  public static SpuDetailImageAdapter newSpuDetailImageAdapter(Context context) {
    return new SpuDetailImageAdapter(context);
  }
}
