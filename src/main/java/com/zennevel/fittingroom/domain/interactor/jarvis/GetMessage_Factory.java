/*
 * Returns a newly built GetMessage for each get(). It pulls Jarvis, the interactor executor and
 * the post-interaction thread from their providers and passes them to the constructor. It then
 * hands the result to the members injector.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMessage_Factory implements Factory<GetMessage> {
  /**
   * Runs against each newly constructed GetMessage inside get().
   */
  private final MembersInjector<GetMessage> getMessageMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetMessage_Factory(
      MembersInjector<GetMessage> getMessageMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Assertion-based null checks; with assertions disabled they do nothing.
    assert getMessageMembersInjector != null;
    this.getMessageMembersInjector = getMessageMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetMessage get() {
    // On the returned object, ids is null until setIds is called. Each call gives a separate
    // interactor, so ids set on one does not affect another.
    return MembersInjectors.injectMembers(
        getMessageMembersInjector,
        new GetMessage(
            jarvisProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetMessage> create(
      MembersInjector<GetMessage> getMessageMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // create() and the public constructor build identical factories; create() just returns the
    // result typed as Factory.
    return new GetMessage_Factory(
        getMessageMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
