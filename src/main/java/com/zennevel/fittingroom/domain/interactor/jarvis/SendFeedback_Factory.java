/*
 * Builds SendFeedback objects for dependency injection. The constructor keeps a members injector
 * and providers for the Jarvis service, the executor and the post-interaction thread. Each get()
 * pulls current values from those providers, constructs a new SendFeedback, applies the members
 * injector, and returns the injected object. Since a fresh instance comes back on every call,
 * feedback set on one instance is not shared with others. The static create method wraps the
 * constructor.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendFeedback_Factory implements Factory<SendFeedback> {
  private final MembersInjector<SendFeedback> sendFeedbackMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public SendFeedback_Factory(
      MembersInjector<SendFeedback> sendFeedbackMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Only enforced when the JVM runs with assertions enabled; in other runs a null provider would
    // fail later, inside get().
    assert sendFeedbackMembersInjector != null;
    this.sendFeedbackMembersInjector = sendFeedbackMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public SendFeedback get() {
    // Member injection runs after the constructor, so fields that are filled by injection are not
    // yet available while the constructor runs.
    return MembersInjectors.injectMembers(
        sendFeedbackMembersInjector,
        new SendFeedback(
            jarvisProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<SendFeedback> create(
      MembersInjector<SendFeedback> sendFeedbackMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new SendFeedback_Factory(
        sendFeedbackMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
