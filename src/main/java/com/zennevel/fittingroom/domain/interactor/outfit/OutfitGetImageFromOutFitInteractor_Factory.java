/*
 * Builds OutfitGetImageFromOutFitInteractor objects for Dagger. The constructor stores a members
 * injector and three providers. Each get() call takes a fresh OutfitService, InteractorExecutor
 * and PostInteractionThread from the providers and passes them to the interactor's constructor. It
 * then runs the members injector on the new object before returning it. Nothing is cached here, so
 * every get() yields a separate interactor.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitGetImageFromOutFitInteractor_Factory implements Factory<OutfitGetImageFromOutFitInteractor> {
  /**
   * Applies any field or method injection the interactor declares, after its constructor has run.
   */
  private final MembersInjector<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetImageFromOutFitInteractor_Factory(
      MembersInjector<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // simply stored as is.
    assert outfitGetImageFromOutFitInteractorMembersInjector != null;
    this.outfitGetImageFromOutFitInteractorMembersInjector = outfitGetImageFromOutFitInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetImageFromOutFitInteractor get() {
    // Constructor injection comes first, then member injection. The providers are asked in
    // parameter order, and MembersInjectors.injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        outfitGetImageFromOutFitInteractorMembersInjector,
        new OutfitGetImageFromOutFitInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, returned as the Factory interface
   * type.
   */
  public static Factory<OutfitGetImageFromOutFitInteractor> create(
      MembersInjector<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetImageFromOutFitInteractor_Factory(
        outfitGetImageFromOutFitInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
