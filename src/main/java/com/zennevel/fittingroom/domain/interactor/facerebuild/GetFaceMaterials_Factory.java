/*
 * Dagger factory for GetFaceMaterials. Each get() builds a new interactor from fresh provider
 * values and then passes it through the members injector before returning it. Because nothing is
 * kept between calls, two gets never return the same object, though they may share a service if
 * the provider does.
 */
package com.zennevel.fittingroom.domain.interactor.facerebuild;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFaceMaterials_Factory implements Factory<GetFaceMaterials> {
  /**
   * Handles the injection that happens after the constructor, such as injected fields the
   * interactor may declare.
   */
  private final MembersInjector<GetFaceMaterials> getFaceMaterialsMembersInjector;

  private final Provider<FaceRebuildService> faceRebuildServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  /**
   * These asserts guard against null arguments only when assertions are enabled. Otherwise a null
   * is stored silently and surfaces at get().
   */
  public GetFaceMaterials_Factory(
      MembersInjector<GetFaceMaterials> getFaceMaterialsMembersInjector,
      Provider<FaceRebuildService> faceRebuildServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    assert getFaceMaterialsMembersInjector != null;
    this.getFaceMaterialsMembersInjector = getFaceMaterialsMembersInjector;
    assert faceRebuildServiceProvider != null;
    this.faceRebuildServiceProvider = faceRebuildServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetFaceMaterials get() {
    // The constructor runs first with the three provider values, and then the members injector
    // completes that same instance.
    return MembersInjectors.injectMembers(
        getFaceMaterialsMembersInjector,
        new GetFaceMaterials(faceRebuildServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  /**
   * Static shortcut that builds a factory from the same four arguments the constructor takes.
   */
  public static Factory<GetFaceMaterials> create(
      MembersInjector<GetFaceMaterials> getFaceMaterialsMembersInjector,
      Provider<FaceRebuildService> faceRebuildServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetFaceMaterials_Factory(getFaceMaterialsMembersInjector, faceRebuildServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
