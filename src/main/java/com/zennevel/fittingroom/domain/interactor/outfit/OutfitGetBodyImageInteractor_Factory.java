/*
 * Yields OutfitGetBodyImageInteractor instances for dependency injection. Each get collects the
 * service, the executor and the post-interaction thread from their providers. It constructs a new
 * interactor with them and afterwards runs the members injector on it. Because the providers are
 * kept rather than their values, each get may receive different dependencies if the providers
 * change what they return. create is a static alternative to calling the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitGetBodyImageInteractor_Factory
    implements Factory<OutfitGetBodyImageInteractor> {

  private final MembersInjector<OutfitGetBodyImageInteractor>
      outfitGetBodyImageInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetBodyImageInteractor_Factory(
      MembersInjector<OutfitGetBodyImageInteractor> outfitGetBodyImageInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These checks run only when assertions are enabled; otherwise null is stored and only shows
    // up as a NullPointerException inside get.
    assert outfitGetBodyImageInteractorMembersInjector != null;
    this.outfitGetBodyImageInteractorMembersInjector = outfitGetBodyImageInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetBodyImageInteractor get() {
    // The interactor is built from freshly provided dependencies, then has its members injected;
    // injectMembers returns that same object, so callers never share an instance through this
    // method.
    return MembersInjectors.injectMembers(
        outfitGetBodyImageInteractorMembersInjector,
        new OutfitGetBodyImageInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Each call returns a new factory holding the given providers; instances are not scoped or
   * cached here.
   */
  public static Factory<OutfitGetBodyImageInteractor> create(
      MembersInjector<OutfitGetBodyImageInteractor> outfitGetBodyImageInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetBodyImageInteractor_Factory(
        outfitGetBodyImageInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
