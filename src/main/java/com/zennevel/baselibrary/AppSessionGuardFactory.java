/*
 * Factory that builds a new AppSessionGuard on every get(), while create() always returns the one
 * shared factory instance.
 */
package com.zennevel.baselibrary;

import dagger.internal.Factory;

public final class AppSessionGuardFactory implements Factory<AppSessionGuard> {
  private static final AppSessionGuardFactory INSTANCE = new AppSessionGuardFactory();

  @Override
  public AppSessionGuard get() {
    return newInstance();
  }

  public AppSessionGuard newInstance() {
    return new AppSessionGuard();
  }

  public static AppSessionGuardFactory create() {
    return INSTANCE;
  }
}
