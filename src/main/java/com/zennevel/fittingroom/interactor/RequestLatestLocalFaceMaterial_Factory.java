/*
 * Dagger Factory that builds a new RequestLatestLocalFaceMaterial on each get call. The
 * constructor stores one members injector and three providers. get takes a Context, an executor
 * and a post-interaction thread from the providers and calls the @Inject constructor. It then
 * passes the instance through MembersInjectors.injectMembers before returning it. create is a
 * static shortcut for the constructor.
 */
package com.zennevel.fittingroom.interactor;

import android.content.Context;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RequestLatestLocalFaceMaterial_Factory implements Factory<RequestLatestLocalFaceMaterial> {
  /**
   * Applied in get after construction, so any field or method injection on the class runs on every
   * new instance.
   */
  private final MembersInjector<RequestLatestLocalFaceMaterial>
      requestLatestLocalFaceMaterialMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public RequestLatestLocalFaceMaterial_Factory(
      MembersInjector<RequestLatestLocalFaceMaterial> requestLatestLocalFaceMaterialMembersInjector,
      Provider<Context> contextProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts reject null arguments only when assertions are enabled; otherwise a null is
    // stored and fails later, when get dereferences it.
    assert requestLatestLocalFaceMaterialMembersInjector != null;
    this.requestLatestLocalFaceMaterialMembersInjector =
        requestLatestLocalFaceMaterialMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public RequestLatestLocalFaceMaterial get() {
    return MembersInjectors.injectMembers(
        requestLatestLocalFaceMaterialMembersInjector,
        new RequestLatestLocalFaceMaterial(
            contextProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<RequestLatestLocalFaceMaterial> create(
      MembersInjector<RequestLatestLocalFaceMaterial> requestLatestLocalFaceMaterialMembersInjector,
      Provider<Context> contextProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new RequestLatestLocalFaceMaterial_Factory(
        requestLatestLocalFaceMaterialMembersInjector,
        contextProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
