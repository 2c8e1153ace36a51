/*
 * Supplies SetBodyFeatureInitStatus objects to Dagger by asking three providers for an
 * AccountService, an InteractorExecutor and a PostInteractionThread, constructing the interactor
 * with them, and then applying the members injector to it. The providers and injector are stored
 * once, by the constructor or the static create method, and every get() reads them again, so each
 * call yields a new interactor.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetBodyFeatureInitStatus_Factory implements Factory<SetBodyFeatureInitStatus> {
  private final MembersInjector<SetBodyFeatureInitStatus> setBodyFeatureInitStatusMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public SetBodyFeatureInitStatus_Factory(
      MembersInjector<SetBodyFeatureInitStatus> setBodyFeatureInitStatusMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Each assert guards one argument, but only when the JVM runs with assertions enabled; without
    // them a null is kept and the failure surfaces at the first get().
    assert setBodyFeatureInitStatusMembersInjector != null;
    this.setBodyFeatureInitStatusMembersInjector = setBodyFeatureInitStatusMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public SetBodyFeatureInitStatus get() {
    // Constructor arguments come from provider.get() in parameter order; the injector then fills
    // any injected fields or methods, and that same object is returned.
    return MembersInjectors.injectMembers(
        setBodyFeatureInitStatusMembersInjector,
        new SetBodyFeatureInitStatus(
            accountServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<SetBodyFeatureInitStatus> create(
      MembersInjector<SetBodyFeatureInitStatus> setBodyFeatureInitStatusMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new SetBodyFeatureInitStatus_Factory(
        setBodyFeatureInitStatusMembersInjector,
        accountServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
