/*
 * Dagger factory for GetFaceRebuildStatus. Each get() takes the service, executor and post thread
 * from the providers, constructs the interactor with them, and then applies the members injector.
 * No result is cached, so callers that poll the status repeatedly through this factory get a new
 * interactor every time.
 */
package com.zennevel.fittingroom.domain.interactor.facerebuild;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFaceRebuildStatus_Factory implements Factory<GetFaceRebuildStatus> {
  /**
   * Completes injection on the new object after construction, for members the constructor does not
   * take.
   */
  private final MembersInjector<GetFaceRebuildStatus> getFaceRebuildStatusMembersInjector;

  private final Provider<FaceRebuildService> faceRebuildServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  /**
   * Each assert checks one argument for null, but only when the JVM runs with assertions enabled.
   * Otherwise nulls are accepted and fail later in get().
   */
  public GetFaceRebuildStatus_Factory(
      MembersInjector<GetFaceRebuildStatus> getFaceRebuildStatusMembersInjector,
      Provider<FaceRebuildService> faceRebuildServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    assert getFaceRebuildStatusMembersInjector != null;
    this.getFaceRebuildStatusMembersInjector = getFaceRebuildStatusMembersInjector;
    assert faceRebuildServiceProvider != null;
    this.faceRebuildServiceProvider = faceRebuildServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetFaceRebuildStatus get() {
    // Construction and member injection run in this order on the same object, which is then
    // returned.
    return MembersInjectors.injectMembers(
        getFaceRebuildStatusMembersInjector,
        new GetFaceRebuildStatus(faceRebuildServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  /**
   * Static helper that creates the factory from the same four arguments as the constructor.
   */
  public static Factory<GetFaceRebuildStatus> create(
      MembersInjector<GetFaceRebuildStatus> getFaceRebuildStatusMembersInjector,
      Provider<FaceRebuildService> faceRebuildServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetFaceRebuildStatus_Factory(getFaceRebuildStatusMembersInjector, faceRebuildServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
