/*
 * Supplies PostInteractionThread by fetching a UIThread from its provider and passing it to
 * AppModule.providePostInteractionThread on each get(). The module's result is checked for null
 * before it is returned.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.scheduler.UIThread;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.providePostInteractionThread on every get(), with the values of its providers.
 */
public final class AppModule_ProvidePostInteractionThreadFactory implements Factory<PostInteractionThread> {
  private final AppModule module;

  /**
   * Queried on every get(); this class does not store the UIThread, so reuse across calls depends
   * on the provider.
   */
  private final Provider<UIThread> uiThreadProvider;

  public AppModule_ProvidePostInteractionThreadFactory(AppModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostInteractionThread get() {
    // The UIThread is resolved first as the argument; a null return from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePostInteractionThread(uiThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostInteractionThread> create(AppModule module, Provider<UIThread> uiThreadProvider) {
    return new AppModule_ProvidePostInteractionThreadFactory(module, uiThreadProvider);
  }
}
