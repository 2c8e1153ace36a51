/*
 * Dagger factory for OutfitGetUserFitInteractor. On each get() it reads the three dependency
 * providers, builds a new interactor through its package-private constructor and runs the members
 * injector on it. The static create method returns a new factory around the same four arguments.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitGetUserFitInteractor_Factory implements Factory<OutfitGetUserFitInteractor> {
  /**
   * Invoked on every fresh interactor inside get(), after the constructor has run.
   */
  private final MembersInjector<OutfitGetUserFitInteractor> outfitGetUserFitInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetUserFitInteractor_Factory(
      MembersInjector<OutfitGetUserFitInteractor> outfitGetUserFitInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Only enforced when the JVM runs with assertions enabled. Otherwise nulls are accepted here
    // and only fail when get() is called.
    assert outfitGetUserFitInteractorMembersInjector != null;
    this.outfitGetUserFitInteractorMembersInjector = outfitGetUserFitInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetUserFitInteractor get() {
    // Each call asks the providers again, so the interactor is always new. Whether its
    // dependencies are shared depends on the providers' own scopes.
    return MembersInjectors.injectMembers(
        outfitGetUserFitInteractorMembersInjector,
        new OutfitGetUserFitInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; kept static so callers can build the factory without
   * naming the type.
   */
  public static Factory<OutfitGetUserFitInteractor> create(
      MembersInjector<OutfitGetUserFitInteractor> outfitGetUserFitInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetUserFitInteractor_Factory(
        outfitGetUserFitInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
