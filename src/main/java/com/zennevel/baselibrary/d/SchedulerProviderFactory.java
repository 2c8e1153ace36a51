/*
 * Dagger factory for SchedulerProvider. create returns one shared factory instance, while get,
 * provideInstance and newSchedulerProvider each construct a new SchedulerProvider.
 */
package com.zennevel.baselibrary.d;

import dagger.internal.Factory;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public SchedulerProvider provideInstance() {
    return new SchedulerProvider();
  }

  public static SchedulerProviderFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider newSchedulerProvider() {
    return new SchedulerProvider();
  }
}
