/*
 * Dagger factory that builds an OutfitGetChangeWearMethodInteractor on demand. create wraps a
 * members injector and three providers. Each get call pulls a fresh value from every provider,
 * passes them to the interactor's constructor, and hands the new object to the members injector
 * before returning it. Nothing is cached, so each get yields a separate interactor.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitGetChangeWearMethodInteractor_Factory implements Factory<OutfitGetChangeWearMethodInteractor> {
  /**
   * Runs after construction to fill any injectable fields or methods of the interactor, since the
   * constructor arguments do not cover those.
   */
  private final MembersInjector<OutfitGetChangeWearMethodInteractor> outfitGetChangeWearMethodInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetChangeWearMethodInteractor_Factory(
      MembersInjector<OutfitGetChangeWearMethodInteractor>
          outfitGetChangeWearMethodInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null argument
    // is stored and fails later inside get.
    assert outfitGetChangeWearMethodInteractorMembersInjector != null;
    this.outfitGetChangeWearMethodInteractorMembersInjector =
        outfitGetChangeWearMethodInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetChangeWearMethodInteractor get() {
    // Provider values are read in constructor parameter order: service, executor, then
    // post-interaction thread.
    return MembersInjectors.injectMembers(
        outfitGetChangeWearMethodInteractorMembersInjector,
        new OutfitGetChangeWearMethodInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor; it adds no checks of its own.
   */
  public static Factory<OutfitGetChangeWearMethodInteractor> create(
      MembersInjector<OutfitGetChangeWearMethodInteractor>
          outfitGetChangeWearMethodInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetChangeWearMethodInteractor_Factory(
        outfitGetChangeWearMethodInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
