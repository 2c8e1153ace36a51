/*
 * Makes UpdateCollocationPreference objects for dependency injection. The factory holds a members
 * injector and providers for Jarvis, the interactor executor and the post-interaction thread. On
 * each get() it takes current values from the three providers, constructs a new
 * UpdateCollocationPreference, and passes it through the members injector, which returns the same
 * object once injection is done. Each call gives a separate instance, so a request set on one
 * interactor is never seen by another. The static create method wraps the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateCollocationPreference_Factory implements Factory<UpdateCollocationPreference> {
  private final MembersInjector<UpdateCollocationPreference> updateCollocationPreferenceMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public UpdateCollocationPreference_Factory(
      MembersInjector<UpdateCollocationPreference> updateCollocationPreferenceMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Checked only when assertions are enabled. In a normal run a null is stored and fails only
    // when get() calls it.
    assert updateCollocationPreferenceMembersInjector != null;
    this.updateCollocationPreferenceMembersInjector = updateCollocationPreferenceMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public UpdateCollocationPreference get() {
    // The three provider values are passed in the constructor's order of jarvis, executor,
    // post-interaction thread. Injected members are filled in only after the constructor has
    // returned.
    return MembersInjectors.injectMembers(
        updateCollocationPreferenceMembersInjector,
        new UpdateCollocationPreference(
            jarvisProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<UpdateCollocationPreference> create(
      MembersInjector<UpdateCollocationPreference> updateCollocationPreferenceMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new UpdateCollocationPreference_Factory(
        updateCollocationPreferenceMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
