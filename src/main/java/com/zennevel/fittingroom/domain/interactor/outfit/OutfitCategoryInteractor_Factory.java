/*
 * Supplies OutfitCategoryInteractor objects to dependency injection. On each get, it reads the
 * service, the executor and the post-interaction thread from their providers and constructs a new
 * interactor from them. The members injector then runs on that object before it is returned. The
 * factory keeps the providers themselves, so any change in what a provider returns shows up on the
 * next get. The static create method only forwards to the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitCategoryInteractor_Factory implements Factory<OutfitCategoryInteractor> {

  private final MembersInjector<OutfitCategoryInteractor>
      outfitCategoryInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitCategoryInteractor_Factory(
      MembersInjector<OutfitCategoryInteractor> outfitCategoryInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // With assertions disabled these checks do nothing, so a null provider is accepted here and
    // surfaces as a NullPointerException on the first get.
    assert outfitCategoryInteractorMembersInjector != null;
    this.outfitCategoryInteractorMembersInjector = outfitCategoryInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitCategoryInteractor get() {
    // The members injector runs only after the constructor has received all three dependencies;
    // the object it returns is the one just created, so each get yields a distinct interactor.
    return MembersInjectors.injectMembers(
        outfitCategoryInteractorMembersInjector,
        new OutfitCategoryInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Every call creates a separate factory sharing the given providers; no instance is cached.
   */
  public static Factory<OutfitCategoryInteractor> create(
      MembersInjector<OutfitCategoryInteractor> outfitCategoryInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitCategoryInteractor_Factory(
        outfitCategoryInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
