/*
 * Wraps AppModule.provideDataDirStatic so the graph can inject a File; the module alone decides
 * which directory it names.
 */
package com.zennevel.fittingroom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;

/**
 * Calls AppModule.provideDataDirStatic on every get().
 */
public final class AppModule_ProvideDataDirStaticFactory implements Factory<File> {
  private final AppModule module;

  public AppModule_ProvideDataDirStaticFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    // Called anew on each get(); a null File from the module fails here with NullPointerException
    // and the message below.
    return Preconditions.checkNotNull(
        module.provideDataDirStatic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(AppModule module) {
    return new AppModule_ProvideDataDirStaticFactory(module);
  }
}
