/*
 * Supplies UserBodyService by fetching a UserBodyServiceImpl from its provider and passing it to
 * AppModule.provideUserBodyService each time get() runs. Nothing is cached, and the module's
 * result is checked for null before the caller sees it.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.UserBodyServiceImpl;
import com.zennevel.fittingroom.domain.service.UserBodyService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideUserBodyService on every get(), with the values of its providers.
 */
public final class AppModule_ProvideUserBodyServiceFactory implements Factory<UserBodyService> {
  private final AppModule module;

  /**
   * Read once per get(); whether the same implementation object comes back each time is up to this
   * provider.
   */
  private final Provider<UserBodyServiceImpl> userBodyServiceProvider;

  public AppModule_ProvideUserBodyServiceFactory(AppModule module, Provider<UserBodyServiceImpl> userBodyServiceProvider) {
    this.module = module;
    this.userBodyServiceProvider = userBodyServiceProvider;
  }

  @Override
  public UserBodyService get() {
    // The implementation is obtained before the module call; a null service raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserBodyService(userBodyServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserBodyService> create(AppModule module, Provider<UserBodyServiceImpl> userBodyServiceProvider) {
    return new AppModule_ProvideUserBodyServiceFactory(module, userBodyServiceProvider);
  }
}
