/*
 * Produces GetUserFitParams objects for dependency injection. The constructor stores a members
 * injector and three providers, for the Jarvis service, the interactor executor and the
 * post-interaction thread. Each get() call reads fresh values from the three providers, builds a
 * new GetUserFitParams with them, and passes it through the members injector before returning it.
 * The static create method builds the factory from the same four collaborators.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetUserFitParams_Factory implements Factory<GetUserFitParams> {
  private final MembersInjector<GetUserFitParams> getUserFitParamsMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetUserFitParams_Factory(
      MembersInjector<GetUserFitParams> getUserFitParamsMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored here and fails later, as a NullPointerException inside get().
    assert getUserFitParamsMembersInjector != null;
    this.getUserFitParamsMembersInjector = getUserFitParamsMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetUserFitParams get() {
    // The values go to the constructor in the order jarvis, executor, post-interaction thread,
    // which must match its parameter order. Member injection runs after the constructor, so
    // injected fields are still unset while the constructor body runs.
    return MembersInjectors.injectMembers(
        getUserFitParamsMembersInjector,
        new GetUserFitParams(
            jarvisProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<GetUserFitParams> create(
      MembersInjector<GetUserFitParams> getUserFitParamsMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetUserFitParams_Factory(
        getUserFitParamsMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
