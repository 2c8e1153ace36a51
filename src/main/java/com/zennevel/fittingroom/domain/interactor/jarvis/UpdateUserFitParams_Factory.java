/*
 * Builds UpdateUserFitParams objects for dependency injection. The constructor stores a members
 * injector and providers for Jarvis, the executor and the post-interaction thread. Each get()
 * pulls fresh values from the providers, creates a new UpdateUserFitParams through its protected
 * constructor, which works because the factory shares its package, and runs member injection
 * before returning it. Instances are not reused, so fit params set on one instance do not reach
 * another. create builds the factory from the four collaborators.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateUserFitParams_Factory implements Factory<UpdateUserFitParams> {
  private final MembersInjector<UpdateUserFitParams> updateUserFitParamsMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public UpdateUserFitParams_Factory(
      MembersInjector<UpdateUserFitParams> updateUserFitParamsMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Takes effect only when the JVM enables assertions; without them a null argument is kept and
    // fails inside get().
    assert updateUserFitParamsMembersInjector != null;
    this.updateUserFitParamsMembersInjector = updateUserFitParamsMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public UpdateUserFitParams get() {
    // Values are passed in the order jarvis, executor, post-interaction thread to match the
    // constructor. Injection of members follows construction, so the constructor cannot rely on
    // injected fields.
    return MembersInjectors.injectMembers(
        updateUserFitParamsMembersInjector,
        new UpdateUserFitParams(
            jarvisProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<UpdateUserFitParams> create(
      MembersInjector<UpdateUserFitParams> updateUserFitParamsMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new UpdateUserFitParams_Factory(
        updateUserFitParamsMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
