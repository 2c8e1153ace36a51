/*
 * Supplies RemoveLikeArticle objects to the dependency graph. It keeps a members injector and
 * providers for Jarvis, the executor and the post-interaction thread. On each get() it asks the
 * three providers for values, constructs a new RemoveLikeArticle with them, then runs member
 * injection on it and returns the result. Every call yields a separate instance, so the article id
 * set on one instance does not leak into another. create builds the factory from the four
 * collaborators.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemoveLikeArticle_Factory implements Factory<RemoveLikeArticle> {
  private final MembersInjector<RemoveLikeArticle> removeLikeArticleMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public RemoveLikeArticle_Factory(
      MembersInjector<RemoveLikeArticle> removeLikeArticleMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These checks apply only when assertions are enabled at JVM start; without them a null is
    // kept and only fails once get() dereferences it.
    assert removeLikeArticleMembersInjector != null;
    this.removeLikeArticleMembersInjector = removeLikeArticleMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public RemoveLikeArticle get() {
    // The constructor receives the values in the order jarvis, executor, post-interaction thread,
    // matching its parameter list, and member injection is applied only after construction.
    return MembersInjectors.injectMembers(
        removeLikeArticleMembersInjector,
        new RemoveLikeArticle(
            jarvisProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<RemoveLikeArticle> create(
      MembersInjector<RemoveLikeArticle> removeLikeArticleMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new RemoveLikeArticle_Factory(
        removeLikeArticleMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
