/*
 * Produces SetNotificationEnable interactors on demand. Each get() resolves an AccountService, an
 * InteractorExecutor and a PostInteractionThread from the stored providers and builds the
 * interactor from them. The members injector then finishes the new object. The factory keeps no
 * per-call state, so one factory can serve many requests, each getting a new interactor whose
 * enable flag starts false.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetNotificationEnable_Factory implements Factory<SetNotificationEnable> {
  private final MembersInjector<SetNotificationEnable> setNotificationEnableMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public SetNotificationEnable_Factory(
      MembersInjector<SetNotificationEnable> setNotificationEnableMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Java asserts, effective only under -ea; with assertions off, a null provider or injector is
    // accepted here and only breaks once get() dereferences it.
    assert setNotificationEnableMembersInjector != null;
    this.setNotificationEnableMembersInjector = setNotificationEnableMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public SetNotificationEnable get() {
    // Providers are read in the constructor's parameter order (service, executor, thread), and
    // members injection runs after construction on the same instance that is returned.
    return MembersInjectors.injectMembers(
        setNotificationEnableMembersInjector,
        new SetNotificationEnable(
            accountServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<SetNotificationEnable> create(
      MembersInjector<SetNotificationEnable> setNotificationEnableMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new SetNotificationEnable_Factory(
        setNotificationEnableMembersInjector,
        accountServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
