/*
 * Supplies GetSkinColors objects for Dagger. create stores the members injector and the
 * repository, executor and post-thread providers. get resolves one value from each provider,
 * builds the interactor, applies the members injector, and returns the object.
 */
package com.zennevel.fittingroom.domain.interactor.headimage;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSkinColors_Factory implements Factory<GetSkinColors> {
  private final MembersInjector<GetSkinColors> getSkinColorsMembersInjector;

  private final Provider<HeadImageRepo> repoProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetSkinColors_Factory(
      MembersInjector<GetSkinColors> getSkinColorsMembersInjector,
      Provider<HeadImageRepo> repoProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // The null checks are skipped entirely unless assertions are enabled.
    assert getSkinColorsMembersInjector != null;
    this.getSkinColorsMembersInjector = getSkinColorsMembersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetSkinColors get() {
    // No caching: each call builds a new interactor from freshly resolved provider values.
    return MembersInjectors.injectMembers(
        getSkinColorsMembersInjector,
        new GetSkinColors(
            repoProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Wraps the arguments in a new factory without resolving any provider.
   */
  public static Factory<GetSkinColors> create(
      MembersInjector<GetSkinColors> getSkinColorsMembersInjector,
      Provider<HeadImageRepo> repoProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetSkinColors_Factory(
        getSkinColorsMembersInjector,
        repoProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
