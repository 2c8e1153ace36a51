/*
 * Dagger factory for OutfitPostCoverInteractor. It keeps one provider per constructor argument
 * plus a members injector. On each get() it pulls values from the providers, constructs the
 * interactor, and runs member injection on it before handing it back. create is a static shortcut
 * that calls the constructor and returns the result typed as Factory.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitPostCoverInteractor_Factory implements Factory<OutfitPostCoverInteractor> {
  private final MembersInjector<OutfitPostCoverInteractor>
      outfitPostCoverInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitPostCoverInteractor_Factory(
      MembersInjector<OutfitPostCoverInteractor> outfitPostCoverInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored silently and only fails later, as a NullPointerException inside get().
    assert outfitPostCoverInteractorMembersInjector != null;
    this.outfitPostCoverInteractorMembersInjector = outfitPostCoverInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitPostCoverInteractor get() {
    // injectMembers runs the injector on the new object and returns that same object. Every call
    // builds a new interactor. Whether the service, executor and thread are shared between calls
    // depends on what the providers return.
    return MembersInjectors.injectMembers(
        outfitPostCoverInteractorMembersInjector,
        new OutfitPostCoverInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<OutfitPostCoverInteractor> create(
      MembersInjector<OutfitPostCoverInteractor> outfitPostCoverInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitPostCoverInteractor_Factory(
        outfitPostCoverInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
