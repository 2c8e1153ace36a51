/*
 * Creates OutfitDeleteSPUInteractor instances for dependency injection. Each get pulls the
 * service, the executor and the post-interaction thread from their providers. It passes them to
 * the constructor and then applies the members injector to the new object. Because the factory
 * stores providers and not values, each call may get whatever the providers currently return.
 * create is a static wrapper around the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitDeleteSPUInteractor_Factory implements Factory<OutfitDeleteSPUInteractor> {

  private final MembersInjector<OutfitDeleteSPUInteractor>
      outfitDeleteSPUInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitDeleteSPUInteractor_Factory(
      MembersInjector<OutfitDeleteSPUInteractor> outfitDeleteSPUInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These null checks fire only with assertions enabled; without them a null provider slips
    // through until get dereferences it.
    assert outfitDeleteSPUInteractorMembersInjector != null;
    this.outfitDeleteSPUInteractorMembersInjector = outfitDeleteSPUInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitDeleteSPUInteractor get() {
    // The object is constructed first and has its members injected second; injectMembers returns
    // the same object, so every get gives back a new, separate interactor.
    return MembersInjectors.injectMembers(
        outfitDeleteSPUInteractorMembersInjector,
        new OutfitDeleteSPUInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Returns a new factory on each call, wrapping the given providers; no caching is done.
   */
  public static Factory<OutfitDeleteSPUInteractor> create(
      MembersInjector<OutfitDeleteSPUInteractor> outfitDeleteSPUInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitDeleteSPUInteractor_Factory(
        outfitDeleteSPUInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
