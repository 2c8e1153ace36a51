/*
 * Builds GetRelatedCollocationIds objects for dependency injection. The factory keeps four
 * sources: a members injector, plus providers for the collocation service, the interactor executor
 * and the post-interaction thread. Each call to get asks all three providers for a value and
 * passes them to the interactor's constructor. It then runs the members injector on the new object
 * and returns that same object. The static create method just forwards to the constructor, so both
 * ways of obtaining a factory give the same behaviour.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRelatedCollocationIds_Factory implements Factory<GetRelatedCollocationIds> {

  private final MembersInjector<GetRelatedCollocationIds> getRelatedCollocationIdsMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetRelatedCollocationIds_Factory(
      MembersInjector<GetRelatedCollocationIds> getRelatedCollocationIdsMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts only check when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored as is and fails later, with a NullPointerException, the first time get
    // dereferences it.
    assert getRelatedCollocationIdsMembersInjector != null;
    this.getRelatedCollocationIdsMembersInjector = getRelatedCollocationIdsMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetRelatedCollocationIds get() {
    // A new interactor is built on every call, so a caller that configures one instance shares no
    // state with the next. injectMembers fills any injected fields after the constructor has run
    // and hands back that same instance. The order matters: field injection needs an object that
    // already exists.
    return MembersInjectors.injectMembers(
        getRelatedCollocationIdsMembersInjector,
        new GetRelatedCollocationIds(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetRelatedCollocationIds> create(
      MembersInjector<GetRelatedCollocationIds> getRelatedCollocationIdsMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetRelatedCollocationIds_Factory(
        getRelatedCollocationIdsMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
