/*
 * Provides the graph's ImageSource by fetching an AliImageSource from its provider and passing it
 * to AppModule.provideImageSource on each get(), then rejecting a null result.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.AliImageSource;
import com.zennevel.fittingroom.ImageSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideImageSource on every get(), with the values of its providers.
 */
public final class AppModule_ProvideImageSourceFactory implements Factory<ImageSource> {
  private final AppModule module;

  /**
   * Called on every get(); this class keeps no copy of what it returns, so sharing depends on the
   * provider itself.
   */
  private final Provider<AliImageSource> aliImageSourceProvider;

  public AppModule_ProvideImageSourceFactory(AppModule module, Provider<AliImageSource> aliImageSourceProvider) {
    this.module = module;
    this.aliImageSourceProvider = aliImageSourceProvider;
  }

  @Override
  public ImageSource get() {
    // The AliImageSource is resolved first as the argument; a null ImageSource from the module
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideImageSource(aliImageSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageSource> create(AppModule module, Provider<AliImageSource> aliImageSourceProvider) {
    return new AppModule_ProvideImageSourceFactory(module, aliImageSourceProvider);
  }
}
