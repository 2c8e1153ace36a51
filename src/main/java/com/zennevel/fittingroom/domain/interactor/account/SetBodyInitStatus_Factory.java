/*
 * Creates SetBodyInitStatus interactors for Dagger: get() fetches the account service, executor
 * and post-interaction thread from their providers, calls the constructor, and passes the result
 * through the members injector. Because each get() builds a new object, the isBodyInit flag set on
 * one interactor never carries over to another obtained from this factory.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetBodyInitStatus_Factory implements Factory<SetBodyInitStatus> {
  private final MembersInjector<SetBodyInitStatus> setBodyInitStatusMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public SetBodyInitStatus_Factory(
      MembersInjector<SetBodyInitStatus> setBodyInitStatusMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts only fire with assertions enabled; in a normal run a null provider is stored
    // and get() later throws a NullPointerException.
    assert setBodyInitStatusMembersInjector != null;
    this.setBodyInitStatusMembersInjector = setBodyInitStatusMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public SetBodyInitStatus get() {
    return MembersInjectors.injectMembers(
        setBodyInitStatusMembersInjector,
        new SetBodyInitStatus(
            accountServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same four arguments in the same order and
   * returning the factory typed as Factory<SetBodyInitStatus>.
   */
  public static Factory<SetBodyInitStatus> create(
      MembersInjector<SetBodyInitStatus> setBodyInitStatusMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new SetBodyInitStatus_Factory(
        setBodyInitStatusMembersInjector,
        accountServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
