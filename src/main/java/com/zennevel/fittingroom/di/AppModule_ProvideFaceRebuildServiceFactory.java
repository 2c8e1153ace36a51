/*
 * Supplies the graph's FaceRebuildService by passing a FaceRebuildServiceImpl, fetched from its
 * provider, into AppModule.provideFaceRebuildService. The order inside get() is fixed: fetch the
 * implementation, let the module return it as the interface, then check that result for null.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.FaceRebuildServiceImpl;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideFaceRebuildService on every get(), with the values of its providers.
 */
public final class AppModule_ProvideFaceRebuildServiceFactory implements Factory<FaceRebuildService> {
  private final AppModule module;

  /**
   * Asked for a value on every get(); whether the same instance comes back each time depends on
   * the provider supplied at construction.
   */
  private final Provider<FaceRebuildServiceImpl> faceRebuildServiceProvider;

  public AppModule_ProvideFaceRebuildServiceFactory(AppModule module, Provider<FaceRebuildServiceImpl> faceRebuildServiceProvider) {
    this.module = module;
    this.faceRebuildServiceProvider = faceRebuildServiceProvider;
  }

  @Override
  public FaceRebuildService get() {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null service.
    return Preconditions.checkNotNull(
        module.provideFaceRebuildService(faceRebuildServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call; it keeps both arguments and does nothing else.
   */
  public static Factory<FaceRebuildService> create(AppModule module, Provider<FaceRebuildServiceImpl> faceRebuildServiceProvider) {
    return new AppModule_ProvideFaceRebuildServiceFactory(module, faceRebuildServiceProvider);
  }
}
