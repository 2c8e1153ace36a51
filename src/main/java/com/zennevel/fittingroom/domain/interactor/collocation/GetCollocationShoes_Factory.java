/*
 * Supplies GetCollocationShoes instances. The stored providers give the three constructor
 * dependencies, and the members injector finishes the object after it is created. A fresh
 * interactor comes out of every get() call, so each caller can set its own collocation id without
 * affecting another's. create is a static shortcut to the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCollocationShoes_Factory implements Factory<GetCollocationShoes> {
  /**
   * Runs after the constructor inside get(), so injected members never see a half-built object.
   */
  private final MembersInjector<GetCollocationShoes> getCollocationShoesMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetCollocationShoes_Factory(
      MembersInjector<GetCollocationShoes> getCollocationShoesMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Checked only with assertions enabled (-ea). Otherwise nulls pass silently and surface later
    // as a NullPointerException in get().
    assert getCollocationShoesMembersInjector != null;
    this.getCollocationShoesMembersInjector = getCollocationShoesMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetCollocationShoes get() {
    // Dependencies are fetched from their providers in argument order on each call. The
    // constructed object is then given to MembersInjectors.injectMembers, which returns that same
    // object after injection.
    return MembersInjectors.injectMembers(
        getCollocationShoesMembersInjector,
        new GetCollocationShoes(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static factory method that forwards its four arguments unchanged to the constructor.
   */
  public static Factory<GetCollocationShoes> create(
      MembersInjector<GetCollocationShoes> getCollocationShoesMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetCollocationShoes_Factory(
        getCollocationShoesMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
