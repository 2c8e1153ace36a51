/*
 * Builds GetReplyByPage objects for injection. It stores providers for Jarvis, the interactor
 * executor and the post-interaction thread, together with a members injector. On each get() it
 * constructs a new interactor from them and applies member injection.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetReplyByPage_Factory implements Factory<GetReplyByPage> {
  /**
   * Used only in get(), after the constructor has run.
   */
  private final MembersInjector<GetReplyByPage> getReplyByPageMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetReplyByPage_Factory(
      MembersInjector<GetReplyByPage> getReplyByPageMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These are Java asserts, so the checks vanish unless assertions are enabled; a null would
    // then fail later in get().
    assert getReplyByPageMembersInjector != null;
    this.getReplyByPageMembersInjector = getReplyByPageMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetReplyByPage get() {
    // Each call returns a new object with article id and page both 0, so paging state from one
    // interactor is never shared with the next.
    return MembersInjectors.injectMembers(
        getReplyByPageMembersInjector,
        new GetReplyByPage(
            jarvisProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetReplyByPage> create(
      MembersInjector<GetReplyByPage> getReplyByPageMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Same result as the public constructor, returned as the Factory interface.
    return new GetReplyByPage_Factory(
        getReplyByPageMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
