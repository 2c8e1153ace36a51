/*
 * Dagger factory that produces a fresh AddFavoriteCollocation on every get(). It pulls the
 * service, executor and post-interaction thread from their providers and then runs the members
 * injector on the new object. The static create method wires the four dependencies together, and
 * the constructor only stores them.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddFavoriteCollocation_Factory implements Factory<AddFavoriteCollocation> {
  private final MembersInjector<AddFavoriteCollocation> addFavoriteCollocationMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public AddFavoriteCollocation_Factory(
      MembersInjector<AddFavoriteCollocation> addFavoriteCollocationMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored here and surfaces as a NullPointerException later inside get().
    assert addFavoriteCollocationMembersInjector != null;
    this.addFavoriteCollocationMembersInjector = addFavoriteCollocationMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public AddFavoriteCollocation get() {
    // Constructor injection happens first and member injection second, so any injected fields are
    // filled on a fully built object. Each call asks every provider again, so whether dependencies
    // are shared depends on the providers' scopes.
    return MembersInjectors.injectMembers(
        addFavoriteCollocationMembersInjector,
        new AddFavoriteCollocation(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<AddFavoriteCollocation> create(
      MembersInjector<AddFavoriteCollocation> addFavoriteCollocationMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new AddFavoriteCollocation_Factory(
        addFavoriteCollocationMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
