/*
 * Supplies ViewHelper through UserModule.provideSessionGuard, which returns the AppSessionGuard
 * fetched from its provider unchanged.
 */
package com.zennevel.baselibrary.di;

import com.zennevel.baselibrary.AppSessionGuard;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionGuardFactory implements Factory<ViewHelper> {
  private final UserModule module;

  private final Provider<AppSessionGuard> provider;

  public SessionGuardFactory(UserModule module, Provider<AppSessionGuard> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewHelper get() {
    return newInstance();
  }

  public ViewHelper newInstance() {
    // UserModule's method is unscoped, so each call hands back whatever the provider gives;
    // because AppSessionGuard's login flag is static, separate guard objects still share one
    // login-shown state.
    return Preconditions.checkNotNull(module.provideSessionGuard(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionGuardFactory create(UserModule module,
      Provider<AppSessionGuard> provider) {
    return new SessionGuardFactory(module, provider);
  }

  public static ViewHelper provideSessionGuard(UserModule instance, AppSessionGuard sessionGuard) {
    return Preconditions.checkNotNull(instance.provideSessionGuard(sessionGuard), "Cannot return null from a non-@Nullable @Provides method");
  }
}
