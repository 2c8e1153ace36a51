/*
 * Produces GetMessageIds instances from injected providers. The constructor records a members
 * injector and three providers. get() asks each provider for a value, constructs the interactor
 * and applies member injection, and the static create() simply calls the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMessageIds_Factory implements Factory<GetMessageIds> {
  /**
   * Applied after construction, so it can only set members on an object that already exists.
   */
  private final MembersInjector<GetMessageIds> getMessageIdsMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetMessageIds_Factory(
      MembersInjector<GetMessageIds> getMessageIdsMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts are effective only with JVM assertions on; otherwise null arguments are stored
    // silently and cause a failure the first time get() dereferences them.
    assert getMessageIdsMembersInjector != null;
    this.getMessageIdsMembersInjector = getMessageIdsMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetMessageIds get() {
    // This factory keeps no cache: two get() calls give two distinct interactors, even if the
    // providers hand back shared dependencies.
    return MembersInjectors.injectMembers(
        getMessageIdsMembersInjector,
        new GetMessageIds(
            jarvisProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetMessageIds> create(
      MembersInjector<GetMessageIds> getMessageIdsMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetMessageIds_Factory(
        getMessageIdsMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
