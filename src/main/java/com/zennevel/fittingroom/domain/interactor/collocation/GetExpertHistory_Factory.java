/*
 * Supplies GetExpertHistory instances. get() builds each one from a Jarvis, an InteractorExecutor
 * and a PostInteractionThread taken from providers, then runs member injection on it. A new object
 * is made per call, so author ids set on separate instances stay apart. create is a static
 * shortcut to the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetExpertHistory_Factory implements Factory<GetExpertHistory> {
  /**
   * Applied only after the GetExpertHistory constructor has returned.
   */
  private final MembersInjector<GetExpertHistory> getExpertHistoryMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetExpertHistory_Factory(
      MembersInjector<GetExpertHistory> getExpertHistoryMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These checks vanish unless the JVM runs with -ea. In that case a null is stored and fails
    // later inside get().
    assert getExpertHistoryMembersInjector != null;
    this.getExpertHistoryMembersInjector = getExpertHistoryMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetExpertHistory get() {
    // The Jarvis service is taken from its provider on each call, in the first constructor
    // position.
    return MembersInjectors.injectMembers(
        getExpertHistoryMembersInjector,
        new GetExpertHistory(
            jarvisProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Same as the constructor, exposed through the Factory interface.
   */
  public static Factory<GetExpertHistory> create(
      MembersInjector<GetExpertHistory> getExpertHistoryMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetExpertHistory_Factory(
        getExpertHistoryMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
