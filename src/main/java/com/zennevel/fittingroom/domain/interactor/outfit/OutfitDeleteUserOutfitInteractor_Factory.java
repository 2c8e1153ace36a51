/*
 * Provides OutfitDeleteUserOutfitInteractor objects to dependency injection. Each get call asks
 * its providers for the service, the executor and the post-interaction thread, and builds a new
 * interactor with them. It then runs the members injector on that object and returns it. Only the
 * providers are stored, so the dependencies are looked up anew on every call. The static create
 * method just calls the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitDeleteUserOutfitInteractor_Factory
    implements Factory<OutfitDeleteUserOutfitInteractor> {

  private final MembersInjector<OutfitDeleteUserOutfitInteractor>
      outfitDeleteUserOutfitInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitDeleteUserOutfitInteractor_Factory(
      MembersInjector<OutfitDeleteUserOutfitInteractor>
          outfitDeleteUserOutfitInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts are skipped unless the JVM enables assertions, so a null argument can still be
    // stored here and only fail with a NullPointerException when get runs.
    assert outfitDeleteUserOutfitInteractorMembersInjector != null;
    this.outfitDeleteUserOutfitInteractorMembersInjector =
        outfitDeleteUserOutfitInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitDeleteUserOutfitInteractor get() {
    // The order matters: the constructor must have its three dependencies before the members
    // injector runs on the object; the return value is that same new object, so no two gets share
    // an interactor.
    return MembersInjectors.injectMembers(
        outfitDeleteUserOutfitInteractorMembersInjector,
        new OutfitDeleteUserOutfitInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Builds a new factory per call around the given providers; nothing is cached between calls.
   */
  public static Factory<OutfitDeleteUserOutfitInteractor> create(
      MembersInjector<OutfitDeleteUserOutfitInteractor>
          outfitDeleteUserOutfitInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitDeleteUserOutfitInteractor_Factory(
        outfitDeleteUserOutfitInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
