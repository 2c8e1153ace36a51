/*
 * Dagger factory for RemoveFavoriteCollocation. Each get() pulls a service, an executor and a post
 * thread from the providers, constructs the interactor with them, and then runs the members
 * injector on it. No instance is cached, so every call yields a separate interactor with its own
 * collocation id field.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemoveFavoriteCollocation_Factory implements Factory<RemoveFavoriteCollocation> {
  /**
   * Applies any field or method injection the interactor has after construction, which the
   * constructor call alone does not cover.
   */
  private final MembersInjector<RemoveFavoriteCollocation> removeFavoriteCollocationMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled. Otherwise a
   * null is stored and fails later, when get() first uses it.
   */
  public RemoveFavoriteCollocation_Factory(
      MembersInjector<RemoveFavoriteCollocation> removeFavoriteCollocationMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    assert removeFavoriteCollocationMembersInjector != null;
    this.removeFavoriteCollocationMembersInjector = removeFavoriteCollocationMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public RemoveFavoriteCollocation get() {
    // Order matters here: the object is built from the constructor arguments first, and
    // injectMembers then runs on that instance and returns it.
    return MembersInjectors.injectMembers(
        removeFavoriteCollocationMembersInjector,
        new RemoveFavoriteCollocation(collocationServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  /**
   * Static entry point that wraps the four arguments in a new factory and does nothing more.
   */
  public static Factory<RemoveFavoriteCollocation> create(
      MembersInjector<RemoveFavoriteCollocation> removeFavoriteCollocationMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new RemoveFavoriteCollocation_Factory(removeFavoriteCollocationMembersInjector, collocationServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
