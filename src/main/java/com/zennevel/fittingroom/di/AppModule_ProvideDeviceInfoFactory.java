/*
 * Makes AppModule.provideDeviceInfo available to the graph as a Factory of DeviceInfo, holding
 * only the module given at construction.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.config.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideDeviceInfo on every get().
 */
public final class AppModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final AppModule module;

  public AppModule_ProvideDeviceInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfo get() {
    // Nothing is memoized in this class, so repeated get() calls repeat the module call; a null
    // return raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDeviceInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceInfo> create(AppModule module) {
    return new AppModule_ProvideDeviceInfoFactory(module);
  }
}
