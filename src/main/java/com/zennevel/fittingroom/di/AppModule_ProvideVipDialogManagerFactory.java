/*
 * Wraps AppModule.provideVipDialogManager as a Factory of VipDialogManager; it takes no providers,
 * so each result depends only on the module.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.VipDialogManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideVipDialogManager on every get().
 */
public final class AppModule_ProvideVipDialogManagerFactory implements Factory<VipDialogManager> {
  private final AppModule module;

  public AppModule_ProvideVipDialogManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VipDialogManager get() {
    // Every get() calls the module again since nothing is cached here; a null return raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideVipDialogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipDialogManager> create(AppModule module) {
    return new AppModule_ProvideVipDialogManagerFactory(module);
  }
}
