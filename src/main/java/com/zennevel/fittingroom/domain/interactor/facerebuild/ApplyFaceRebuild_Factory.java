/*
 * Dagger factory for ApplyFaceRebuild. On each get() it reads one value from each of the three
 * providers, passes them to the constructor, and runs the members injector on the result. Nothing
 * is cached, so a provider that hands out new objects gives each interactor its own service and
 * threads.
 */
package com.zennevel.fittingroom.domain.interactor.facerebuild;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyFaceRebuild_Factory implements Factory<ApplyFaceRebuild> {
  /**
   * Runs after construction to fill any injected fields or methods of the interactor.
   */
  private final MembersInjector<ApplyFaceRebuild> applyFaceRebuildMembersInjector;

  private final Provider<FaceRebuildService> faceRebuildServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  /**
   * The null checks are Java asserts, which run only with assertions enabled. Without them a null
   * provider is kept and fails on the first get().
   */
  public ApplyFaceRebuild_Factory(
      MembersInjector<ApplyFaceRebuild> applyFaceRebuildMembersInjector,
      Provider<FaceRebuildService> faceRebuildServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    assert applyFaceRebuildMembersInjector != null;
    this.applyFaceRebuildMembersInjector = applyFaceRebuildMembersInjector;
    assert faceRebuildServiceProvider != null;
    this.faceRebuildServiceProvider = faceRebuildServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public ApplyFaceRebuild get() {
    // The providers are read in constructor-argument order, and the members injector runs only
    // after the object exists.
    return MembersInjectors.injectMembers(
        applyFaceRebuildMembersInjector,
        new ApplyFaceRebuild(faceRebuildServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  /**
   * Static helper that only wraps the four arguments in a new factory.
   */
  public static Factory<ApplyFaceRebuild> create(
      MembersInjector<ApplyFaceRebuild> applyFaceRebuildMembersInjector,
      Provider<FaceRebuildService> faceRebuildServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new ApplyFaceRebuild_Factory(applyFaceRebuildMembersInjector, faceRebuildServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
