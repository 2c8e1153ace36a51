/*
 * Creates SendReply objects for the dependency graph from a members injector and three providers,
 * for Jarvis, the executor and the post-interaction thread. Every get() call constructs a new
 * SendReply from fresh provider values and then runs member injection on it before returning.
 * Because instances are not reused, the article id, parent id and content set on one reply do not
 * carry over to another. create is the static way to build the factory.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendReply_Factory implements Factory<SendReply> {
  private final MembersInjector<SendReply> sendReplyMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public SendReply_Factory(
      MembersInjector<SendReply> sendReplyMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts do nothing unless assertions are enabled in the JVM, so a null passes through
    // here and only fails at get().
    assert sendReplyMembersInjector != null;
    this.sendReplyMembersInjector = sendReplyMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public SendReply get() {
    // The provider values must be given in the constructor's parameter order: jarvis, executor,
    // then post-interaction thread.
    return MembersInjectors.injectMembers(
        sendReplyMembersInjector,
        new SendReply(
            jarvisProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<SendReply> create(
      MembersInjector<SendReply> sendReplyMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new SendReply_Factory(
        sendReplyMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
