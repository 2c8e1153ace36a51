/*
 * Provides GetPinPaiArticle objects for Dagger from a Jarvis provider, an executor provider and a
 * post-interaction thread provider. The constructor and create() only store these along with a
 * members injector. Each get() call builds a new use case from current provider values, injects
 * its members and returns it, without caching anything.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPinPaiArticle_Factory implements Factory<GetPinPaiArticle> {
  /**
   * Applied to each object after it is constructed.
   */
  private final MembersInjector<GetPinPaiArticle> getPinPaiArticleMembersInjector;
  private final Provider<Jarvis> jarvisProvider;
  private final Provider<InteractorExecutor> interactorExecutorProvider;
  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetPinPaiArticle_Factory(
      MembersInjector<GetPinPaiArticle> getPinPaiArticleMembersInjector, Provider<Jarvis> jarvisProvider, Provider<InteractorExecutor> interactorExecutorProvider, Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These checks run only with assertions enabled; otherwise a null provider throws a
    // NullPointerException at get().
    assert getPinPaiArticleMembersInjector != null;
    this.getPinPaiArticleMembersInjector = getPinPaiArticleMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetPinPaiArticle get() {
    // Every call reads the providers again and constructs first, then injects; injectMembers
    // returns the same instance.
    return MembersInjectors.injectMembers(
        getPinPaiArticleMembersInjector, new GetPinPaiArticle(jarvisProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the Factory interface.
   */
  public static Factory<GetPinPaiArticle> create(
      MembersInjector<GetPinPaiArticle> getPinPaiArticleMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetPinPaiArticle_Factory(getPinPaiArticleMembersInjector, jarvisProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
