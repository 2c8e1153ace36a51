/*
 * Creates GetHistoryTopicArticle use cases for Dagger from a Jarvis provider, an executor provider
 * and a post-interaction thread provider. The constructor and create() only store these together
 * with a members injector. Each get() call builds a new instance from fresh provider values and
 * runs the members injector on it. The page field of the result keeps its default until the caller
 * sets it.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHistoryTopicArticle_Factory implements Factory<GetHistoryTopicArticle> {
  /**
   * Run on each new object once the constructor has finished.
   */
  private final MembersInjector<GetHistoryTopicArticle> getHistoryTopicArticleMembersInjector;
  private final Provider<Jarvis> jarvisProvider;
  private final Provider<InteractorExecutor> interactorExecutorProvider;
  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetHistoryTopicArticle_Factory(
      MembersInjector<GetHistoryTopicArticle> getHistoryTopicArticleMembersInjector, Provider<Jarvis> jarvisProvider, Provider<InteractorExecutor> interactorExecutorProvider, Provider<PostInteractionThread> postInteractionThreadProvider) {
    // The null checks apply only when assertions are enabled; otherwise a null provider causes a
    // NullPointerException inside get().
    assert getHistoryTopicArticleMembersInjector != null;
    this.getHistoryTopicArticleMembersInjector = getHistoryTopicArticleMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetHistoryTopicArticle get() {
    // The three providers are read again on every call, in the order Jarvis, executor, thread, and
    // injectMembers returns the same object after injecting its members.
    return MembersInjectors.injectMembers(
        getHistoryTopicArticleMembersInjector, new GetHistoryTopicArticle(jarvisProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  /**
   * Static equivalent of the constructor, exposed as the Factory interface.
   */
  public static Factory<GetHistoryTopicArticle> create(
      MembersInjector<GetHistoryTopicArticle> getHistoryTopicArticleMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetHistoryTopicArticle_Factory(getHistoryTopicArticleMembersInjector, jarvisProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
