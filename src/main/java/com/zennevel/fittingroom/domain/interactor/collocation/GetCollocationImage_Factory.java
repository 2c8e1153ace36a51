/*
 * Builds GetCollocationImage objects for Dagger. Each get() call pulls a CollocationService, an
 * InteractorExecutor and a PostInteractionThread from the stored providers and passes them to the
 * GetCollocationImage constructor. It then runs member injection on the new object before handing
 * it back. The static create method builds the factory from the same four arguments.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCollocationImage_Factory implements Factory<GetCollocationImage> {
  /**
   * Used only after construction, so any field or method injection on GetCollocationImage runs
   * with the constructor dependencies already set.
   */
  private final MembersInjector<GetCollocationImage> getCollocationImageMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetCollocationImage_Factory(
      MembersInjector<GetCollocationImage> getCollocationImageMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These null checks run only when the JVM has assertions enabled. Without them a null argument
    // is stored as-is and fails with a NullPointerException on the first get().
    assert getCollocationImageMembersInjector != null;
    this.getCollocationImageMembersInjector = getCollocationImageMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetCollocationImage get() {
    // The three provider calls are evaluated left to right before the constructor runs, and every
    // call yields a new GetCollocationImage. Whether the service, executor and thread behind it
    // are shared depends on how each provider is bound.
    return MembersInjectors.injectMembers(
        getCollocationImageMembersInjector,
        new GetCollocationImage(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface so callers need not depend
   * on this concrete class.
   */
  public static Factory<GetCollocationImage> create(
      MembersInjector<GetCollocationImage> getCollocationImageMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetCollocationImage_Factory(
        getCollocationImageMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
