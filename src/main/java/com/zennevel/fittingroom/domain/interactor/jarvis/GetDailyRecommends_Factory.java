/*
 * Supplies GetDailyRecommends objects. It keeps a provider for each of Jarvis, the interactor
 * executor and the post-interaction thread, plus a members injector. Each get() builds a new
 * interactor from current provider values and injects its members.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetDailyRecommends_Factory implements Factory<GetDailyRecommends> {
  private final MembersInjector<GetDailyRecommends> getDailyRecommendsMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetDailyRecommends_Factory(
      MembersInjector<GetDailyRecommends> getDailyRecommendsMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // The null checks here are Java asserts, active only with assertions enabled; without them a
    // null argument surfaces as an exception on the first get().
    assert getDailyRecommendsMembersInjector != null;
    this.getDailyRecommendsMembersInjector = getDailyRecommendsMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetDailyRecommends get() {
    // Each call yields a separate instance with filter unset, so a filter set on one interactor
    // never leaks into another obtained from this factory.
    return MembersInjectors.injectMembers(
        getDailyRecommendsMembersInjector,
        new GetDailyRecommends(
            jarvisProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetDailyRecommends> create(
      MembersInjector<GetDailyRecommends> getDailyRecommendsMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Static entry point, equivalent to calling the constructor with the same four arguments.
    return new GetDailyRecommends_Factory(
        getDailyRecommendsMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
