/*
 * Supplies EventBus through AppModule.provideEventBus, which returns the library's default bus, so
 * every get() yields that one shared instance.
 */
package com.zennevel.baselibrary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class EventBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public EventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return newInstance();
  }

  public EventBus newInstance() {
    return Preconditions.checkNotNull(module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventBusFactory create(AppModule module) {
    return new EventBusFactory(module);
  }

  /**
   * Static form that takes the module directly; it returns the same default bus.
   */
  public static EventBus provideEventBus(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
