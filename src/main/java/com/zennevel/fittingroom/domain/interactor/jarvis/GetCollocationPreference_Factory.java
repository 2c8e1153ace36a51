/*
 * Builds GetCollocationPreference instances on demand. The constructor stores one provider per
 * interactor constructor argument, plus a members injector. Each get() call pulls values from the
 * providers, constructs the interactor, then runs member injection on it before returning it.
 * create() is a static shortcut to the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCollocationPreference_Factory implements Factory<GetCollocationPreference> {
  private final MembersInjector<GetCollocationPreference> getCollocationPreferenceMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetCollocationPreference_Factory(
      MembersInjector<GetCollocationPreference> getCollocationPreferenceMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails later, when get() calls it.
    assert getCollocationPreferenceMembersInjector != null;
    this.getCollocationPreferenceMembersInjector = getCollocationPreferenceMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetCollocationPreference get() {
    // A new interactor is created per call; whether the three dependencies are shared across calls
    // depends on how their providers are bound. Member injection runs after construction, so
    // injected members are not available inside the constructor.
    return MembersInjectors.injectMembers(
        getCollocationPreferenceMembersInjector,
        new GetCollocationPreference(
            jarvisProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetCollocationPreference> create(
      MembersInjector<GetCollocationPreference> getCollocationPreferenceMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetCollocationPreference_Factory(
        getCollocationPreferenceMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
