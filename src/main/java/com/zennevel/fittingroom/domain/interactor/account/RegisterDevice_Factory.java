/*
 * Dagger factory for RegisterDevice: every get() constructs a new RegisterDevice from one value of
 * each of the three providers, lets the members injector complete it and returns that object, so
 * no instance is shared. The static create takes the injector and the providers and returns them
 * wrapped as a Factory<RegisterDevice>.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterDevice_Factory implements Factory<RegisterDevice> {
  /**
   * Sets injectable members on each new RegisterDevice after its constructor.
   */
  private final MembersInjector<RegisterDevice> registerDeviceMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public RegisterDevice_Factory(
      MembersInjector<RegisterDevice> registerDeviceMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts only fire with JVM assertions enabled; otherwise a null is stored and the
    // error comes later, as a NullPointerException in get().
    assert registerDeviceMembersInjector != null;
    this.registerDeviceMembersInjector = registerDeviceMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public RegisterDevice get() {
    // The returned object has deviceId and type still null, so the caller must set both before the
    // use case runs, because buildObservable sends them as stored.
    return MembersInjectors.injectMembers(
        registerDeviceMembersInjector,
        new RegisterDevice(accountServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<RegisterDevice> create(
      MembersInjector<RegisterDevice> registerDeviceMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new RegisterDevice_Factory(registerDeviceMembersInjector, accountServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
