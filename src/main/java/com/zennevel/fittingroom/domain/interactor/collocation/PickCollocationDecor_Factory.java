/*
 * Makes PickCollocationDecor interactors for the injection graph. The factory holds a members
 * injector plus providers for the collocation service, interactor executor and post-interaction
 * thread. Each get call pulls one value from every provider, builds the interactor, runs the
 * members injector on it and returns it. The static create method is only a shorthand for the
 * constructor.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PickCollocationDecor_Factory implements Factory<PickCollocationDecor> {

  private final MembersInjector<PickCollocationDecor> pickCollocationDecorMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public PickCollocationDecor_Factory(
      MembersInjector<PickCollocationDecor> pickCollocationDecorMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // The asserts fire only when assertions are enabled. Otherwise null injectors or providers are
    // stored and the failure appears later inside get.
    assert pickCollocationDecorMembersInjector != null;
    this.pickCollocationDecorMembersInjector = pickCollocationDecorMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public PickCollocationDecor get() {
    // A fresh interactor per call keeps one caller's id and decor settings apart from another's.
    // The members injector works on the constructed object and returns that same object.
    return MembersInjectors.injectMembers(
        pickCollocationDecorMembersInjector,
        new PickCollocationDecor(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<PickCollocationDecor> create(
      MembersInjector<PickCollocationDecor> pickCollocationDecorMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new PickCollocationDecor_Factory(
        pickCollocationDecorMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
