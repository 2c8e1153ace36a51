/*
 * Builds a MockerPool by reading a WebConfig and a Context from two providers and passing both to
 * AppModule.provideMockerPool. Each get() repeats both reads and the module call, and a null pool
 * is rejected.
 */
package com.zennevel.fittingroom.di;

import android.content.Context;
import com.zennevel.fittingroom.common.httpmock.MockerPool;
import com.zennevel.fittingroom.data.config.WebConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideMockerPool on every get(), with the values of its providers.
 */
public final class AppModule_ProvideMockerPoolFactory implements Factory<MockerPool> {
  private final AppModule module;

  /**
   * Read first inside get(), because Java evaluates method arguments from left to right.
   */
  private final Provider<WebConfig> webConfigProvider;

  /**
   * Read second, after the WebConfig; an exception from the first provider means this one is never
   * reached on that call.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMockerPoolFactory(AppModule module, Provider<WebConfig> webConfigProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.webConfigProvider = webConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MockerPool get() {
    // A null MockerPool from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMockerPool(webConfigProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MockerPool> create(AppModule module, Provider<WebConfig> webConfigProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideMockerPoolFactory(module, webConfigProvider, contextProvider);
  }
}
