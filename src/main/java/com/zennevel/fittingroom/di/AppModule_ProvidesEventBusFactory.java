/*
 * Exposes AppModule.providesEventBus to the graph as a Factory of EventBus, using only the module
 * given at construction.
 */
package com.zennevel.fittingroom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;

/**
 * Calls AppModule.providesEventBus on every get().
 */
public final class AppModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_ProvidesEventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // Each call reaches the module again, as this class caches nothing; a null bus raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(AppModule module) {
    return new AppModule_ProvidesEventBusFactory(module);
  }
}
