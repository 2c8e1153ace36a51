/*
 * Dagger Factory that produces a fresh RequestLocalFaceMaterial on each get call. It takes the
 * Context, executor and post-interaction thread from providers, then runs the members injector on
 * the result. create wraps the constructor.
 */
package com.zennevel.fittingroom.interactor;

import android.content.Context;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RequestLocalFaceMaterial_Factory implements Factory<RequestLocalFaceMaterial> {
  private final MembersInjector<RequestLocalFaceMaterial> requestLocalFaceMaterialMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public RequestLocalFaceMaterial_Factory(
      MembersInjector<RequestLocalFaceMaterial> requestLocalFaceMaterialMembersInjector,
      Provider<Context> contextProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These null checks hold only with assertions enabled; otherwise a null provider is kept and
    // fails when get dereferences it.
    assert requestLocalFaceMaterialMembersInjector != null;
    this.requestLocalFaceMaterialMembersInjector = requestLocalFaceMaterialMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public RequestLocalFaceMaterial get() {
    return MembersInjectors.injectMembers(
        requestLocalFaceMaterialMembersInjector,
        new RequestLocalFaceMaterial(
            contextProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<RequestLocalFaceMaterial> create(
      MembersInjector<RequestLocalFaceMaterial> requestLocalFaceMaterialMembersInjector,
      Provider<Context> contextProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new RequestLocalFaceMaterial_Factory(
        requestLocalFaceMaterialMembersInjector,
        contextProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
