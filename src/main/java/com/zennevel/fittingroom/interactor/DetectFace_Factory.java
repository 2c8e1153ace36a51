/*
 * Builds a DetectFace for dependency injection. Each get() takes an executor and a
 * post-interaction thread from the providers, constructs the interactor, and passes it to the
 * members injector before returning it. The static create method is a shortcut to the constructor.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetectFace_Factory implements Factory<DetectFace> {
  private final MembersInjector<DetectFace> detectFaceMembersInjector;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public DetectFace_Factory(
      MembersInjector<DetectFace> detectFaceMembersInjector,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as given.
    assert detectFaceMembersInjector != null;
    this.detectFaceMembersInjector = detectFaceMembersInjector;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public DetectFace get() {
    // The providers are queried on every call, so whether instances are shared depends on how they
    // are bound.
    return MembersInjectors.injectMembers(
        detectFaceMembersInjector,
        new DetectFace(
            interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<DetectFace> create(
      MembersInjector<DetectFace> detectFaceMembersInjector,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new DetectFace_Factory(
        detectFaceMembersInjector, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
