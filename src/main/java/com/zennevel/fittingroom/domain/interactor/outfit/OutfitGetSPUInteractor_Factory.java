/*
 * Dagger factory for OutfitGetSPUInteractor. Each get() fetches the service, the executor and the
 * post-interaction thread from their providers and calls the package-private constructor. It then
 * hands the new object to the members injector and returns what that injector returns. create is a
 * static shortcut that takes the same four arguments as the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitGetSPUInteractor_Factory implements Factory<OutfitGetSPUInteractor> {
  /**
   * Applied to each interactor after construction, so any member injection it performs happens
   * before get() returns.
   */
  private final MembersInjector<OutfitGetSPUInteractor> outfitGetSPUInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetSPUInteractor_Factory(
      MembersInjector<OutfitGetSPUInteractor> outfitGetSPUInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is stored,
    // and the failure shows up later in get().
    assert outfitGetSPUInteractorMembersInjector != null;
    this.outfitGetSPUInteractorMembersInjector = outfitGetSPUInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetSPUInteractor get() {
    // The three providers are asked again on every call, so whether dependencies are shared
    // depends on their own scopes. The interactor itself is always a new object.
    return MembersInjectors.injectMembers(
        outfitGetSPUInteractorMembersInjector,
        new OutfitGetSPUInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Creates a new factory on every call, with nothing cached, and performs the same null checks
   * through the constructor.
   */
  public static Factory<OutfitGetSPUInteractor> create(
      MembersInjector<OutfitGetSPUInteractor> outfitGetSPUInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetSPUInteractor_Factory(
        outfitGetSPUInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
