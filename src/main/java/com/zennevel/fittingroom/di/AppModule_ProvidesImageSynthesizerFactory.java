/*
 * Hands out the ImageSynthesizer that AppModule.providesImageSynthesizer returns, calling that
 * method anew on each get and throwing if it returns null; create and the static proxy give the
 * same value through a factory or a direct call.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.util.ImageSynthesizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesImageSynthesizerFactory
    implements Factory<ImageSynthesizer> {
  private final AppModule module;

  public AppModule_ProvidesImageSynthesizerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageSynthesizer get() {
    // checkNotNull throws NullPointerException with the message below when the module returns
    // null, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.providesImageSynthesizer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageSynthesizer> create(AppModule module) {
    return new AppModule_ProvidesImageSynthesizerFactory(module);
  }

  /** Proxies {@link AppModule#providesImageSynthesizer()}. */
  public static ImageSynthesizer proxyProvidesImageSynthesizer(AppModule instance) {
    // Unlike get, the proxy passes a null result through unchanged.
    return instance.providesImageSynthesizer();
  }
}
