/*
 * Produces OutfitAddSPUInteractor instances for dependency injection. Each get call first asks the
 * three providers for the service, the executor and the post-interaction thread. It then
 * constructs a fresh interactor with them and finally runs the members injector on that object.
 * The factory holds the providers rather than their values, so each get receives whatever the
 * providers return at that moment. create is a static shortcut to the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitAddSPUInteractor_Factory implements Factory<OutfitAddSPUInteractor> {

  private final MembersInjector<OutfitAddSPUInteractor>
      outfitAddSPUInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitAddSPUInteractor_Factory(
      MembersInjector<OutfitAddSPUInteractor> outfitAddSPUInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and only fails, with a NullPointerException, once get calls through it.
    assert outfitAddSPUInteractorMembersInjector != null;
    this.outfitAddSPUInteractorMembersInjector = outfitAddSPUInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitAddSPUInteractor get() {
    // Construction happens before members injection, so injected fields and methods act on a fully
    // constructed object; injectMembers hands back that same instance, and no instance is ever
    // reused between calls.
    return MembersInjectors.injectMembers(
        outfitAddSPUInteractorMembersInjector,
        new OutfitAddSPUInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Each call builds a new factory; nothing here caches or scopes the interactors it creates.
   */
  public static Factory<OutfitAddSPUInteractor> create(
      MembersInjector<OutfitAddSPUInteractor> outfitAddSPUInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitAddSPUInteractor_Factory(
        outfitAddSPUInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
