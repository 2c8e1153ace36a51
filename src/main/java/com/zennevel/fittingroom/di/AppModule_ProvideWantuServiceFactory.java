/*
 * Provides the graph's WantuService by reading a Context from its provider and passing it to
 * AppModule.provideWantuService on each get(), then rejecting a null result.
 */
package com.zennevel.fittingroom.di;

import android.content.Context;
import com.alibaba.sdk.android.media.WantuService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideWantuService on every get(), with the values of its providers.
 */
public final class AppModule_ProvideWantuServiceFactory implements Factory<WantuService> {
  private final AppModule module;

  /**
   * Read on every get(); this class keeps no Context of its own.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideWantuServiceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WantuService get() {
    // The Context is fetched before the module call; if the module returns null,
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideWantuService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WantuService> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideWantuServiceFactory(module, contextProvider);
  }
}
