/*
 * Dagger factory for ResetFace. Each get() constructs a new interactor from the three provider
 * values and passes it through the members injector. Instances are not kept, so repeated calls
 * give distinct objects.
 */
package com.zennevel.fittingroom.domain.interactor.facerebuild;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetFace_Factory implements Factory<ResetFace> {
  /**
   * Fills any injected members after the constructor has run.
   */
  private final MembersInjector<ResetFace> resetFaceMembersInjector;

  private final Provider<FaceRebuildService> faceRebuildServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  /**
   * Null arguments are caught here only with assertions enabled. Otherwise they are stored and
   * cause a failure at get().
   */
  public ResetFace_Factory(
      MembersInjector<ResetFace> resetFaceMembersInjector,
      Provider<FaceRebuildService> faceRebuildServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    assert resetFaceMembersInjector != null;
    this.resetFaceMembersInjector = resetFaceMembersInjector;
    assert faceRebuildServiceProvider != null;
    this.faceRebuildServiceProvider = faceRebuildServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public ResetFace get() {
    // The members injector must see a constructed object, so construction comes first and the
    // injector then returns that same instance.
    return MembersInjectors.injectMembers(
        resetFaceMembersInjector,
        new ResetFace(faceRebuildServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  /**
   * Static helper that wraps its four arguments in a new factory.
   */
  public static Factory<ResetFace> create(
      MembersInjector<ResetFace> resetFaceMembersInjector,
      Provider<FaceRebuildService> faceRebuildServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new ResetFace_Factory(resetFaceMembersInjector, faceRebuildServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
