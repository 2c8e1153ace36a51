/*
 * Dagger factory for ExecutorProvider. create always returns one shared factory, while get,
 * provideInstance and newExecutorProvider each build a fresh ExecutorProvider with its own thread
 * pool.
 */
package com.zennevel.baselibrary.d;

import dagger.internal.Factory;

public final class ExecutorProviderFactory implements Factory<ExecutorProvider> {
  private static final ExecutorProviderFactory INSTANCE = new ExecutorProviderFactory();

  @Override
  public ExecutorProvider get() {
    return provideInstance();
  }

  public ExecutorProvider provideInstance() {
    return new ExecutorProvider();
  }

  public static ExecutorProviderFactory create() {
    return INSTANCE;
  }

  public static ExecutorProvider newExecutorProvider() {
    return new ExecutorProvider();
  }
}
