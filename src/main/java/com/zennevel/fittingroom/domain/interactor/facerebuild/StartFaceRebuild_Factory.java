/*
 * Builds StartFaceRebuild instances for Dagger. The static create method stores the members
 * injector and three providers. Each get call then takes one value from each provider, passes them
 * to the constructor, and runs the members injector on the new object before returning it.
 */
package com.zennevel.fittingroom.domain.interactor.facerebuild;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StartFaceRebuild_Factory implements Factory<StartFaceRebuild> {
  private final MembersInjector<StartFaceRebuild> startFaceRebuildMembersInjector;

  private final Provider<FaceRebuildService> serviceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public StartFaceRebuild_Factory(
      MembersInjector<StartFaceRebuild> startFaceRebuildMembersInjector,
      Provider<FaceRebuildService> serviceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These null checks fire only when the JVM runs with assertions enabled; otherwise a null
    // provider fails later inside get.
    assert startFaceRebuildMembersInjector != null;
    this.startFaceRebuildMembersInjector = startFaceRebuildMembersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public StartFaceRebuild get() {
    // Every call yields a fresh instance. Constructor arguments come first and field or method
    // injection runs on the constructed object afterwards, so injected members cannot be relied on
    // inside the constructor.
    return MembersInjectors.injectMembers(
        startFaceRebuildMembersInjector,
        new StartFaceRebuild(
            serviceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments in a new factory; nothing is resolved
   * until get is called.
   */
  public static Factory<StartFaceRebuild> create(
      MembersInjector<StartFaceRebuild> startFaceRebuildMembersInjector,
      Provider<FaceRebuildService> serviceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new StartFaceRebuild_Factory(
        startFaceRebuildMembersInjector,
        serviceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
