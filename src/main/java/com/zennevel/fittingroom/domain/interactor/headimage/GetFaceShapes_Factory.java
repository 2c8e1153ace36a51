/*
 * Supplies GetFaceShapes objects for Dagger. create records the members injector and the
 * repository, executor and post-thread providers. get resolves one value from each provider,
 * constructs the interactor with them, and applies the members injector to it before handing it
 * back.
 */
package com.zennevel.fittingroom.domain.interactor.headimage;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFaceShapes_Factory implements Factory<GetFaceShapes> {
  private final MembersInjector<GetFaceShapes> getFaceShapesMembersInjector;

  private final Provider<HeadImageRepo> repoProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetFaceShapes_Factory(
      MembersInjector<GetFaceShapes> getFaceShapesMembersInjector,
      Provider<HeadImageRepo> repoProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // The asserts run only with assertions enabled, so in normal runs a null argument is stored as
    // is.
    assert getFaceShapesMembersInjector != null;
    this.getFaceShapesMembersInjector = getFaceShapesMembersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetFaceShapes get() {
    // A new GetFaceShapes is built on every call; nothing is cached, so two callers never share
    // the bodyDecor field.
    return MembersInjectors.injectMembers(
        getFaceShapesMembersInjector,
        new GetFaceShapes(
            repoProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Just wraps its arguments in a new factory; no provider is queried here.
   */
  public static Factory<GetFaceShapes> create(
      MembersInjector<GetFaceShapes> getFaceShapesMembersInjector,
      Provider<HeadImageRepo> repoProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetFaceShapes_Factory(
        getFaceShapesMembersInjector,
        repoProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
