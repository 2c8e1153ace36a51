/*
 * Provides Jarvis by fetching a JarvisImpl from its provider and passing it to
 * AppModule.provideJarvis on each get(), with a null check on the module's result.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.JarvisImpl;
import com.zennevel.fittingroom.domain.service.Jarvis;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideJarvis on every get(), with the values of its providers.
 */
public final class AppModule_ProvideJarvisFactory implements Factory<Jarvis> {
  private final AppModule module;

  /**
   * Queried once per get(); this class stores nothing it receives from it.
   */
  private final Provider<JarvisImpl> jarvisProvider;

  public AppModule_ProvideJarvisFactory(AppModule module, Provider<JarvisImpl> jarvisProvider) {
    this.module = module;
    this.jarvisProvider = jarvisProvider;
  }

  @Override
  public Jarvis get() {
    // A null return from the module raises NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideJarvis(jarvisProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Jarvis> create(AppModule module, Provider<JarvisImpl> jarvisProvider) {
    return new AppModule_ProvideJarvisFactory(module, jarvisProvider);
  }
}
