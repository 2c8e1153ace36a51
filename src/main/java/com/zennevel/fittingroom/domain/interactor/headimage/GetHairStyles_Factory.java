/*
 * Supplies GetHairStyles objects for Dagger. create captures the members injector and the three
 * providers. get pulls one value from each provider, constructs the interactor, runs the members
 * injector over the new object, and returns it.
 */
package com.zennevel.fittingroom.domain.interactor.headimage;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHairStyles_Factory implements Factory<GetHairStyles> {
  private final MembersInjector<GetHairStyles> getHairStylesMembersInjector;

  private final Provider<HeadImageRepo> repoProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetHairStyles_Factory(
      MembersInjector<GetHairStyles> getHairStylesMembersInjector,
      Provider<HeadImageRepo> repoProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts take effect only when the JVM runs with assertions switched on.
    assert getHairStylesMembersInjector != null;
    this.getHairStylesMembersInjector = getHairStylesMembersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetHairStyles get() {
    // Each call constructs a fresh instance, so the per-request bodyDecor field is never shared
    // between callers.
    return MembersInjectors.injectMembers(
        getHairStylesMembersInjector,
        new GetHairStyles(
            repoProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Only wraps the arguments in a new factory; no provider is queried until get runs.
   */
  public static Factory<GetHairStyles> create(
      MembersInjector<GetHairStyles> getHairStylesMembersInjector,
      Provider<HeadImageRepo> repoProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetHairStyles_Factory(
        getHairStylesMembersInjector,
        repoProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
