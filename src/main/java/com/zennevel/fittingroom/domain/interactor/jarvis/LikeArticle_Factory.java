/*
 * Creates LikeArticle objects for dependency injection from a members injector and providers for
 * Jarvis, the executor and the post-interaction thread. Each get() builds a brand-new LikeArticle
 * from the providers' current values and runs the members injector on it. Because every call
 * returns a fresh instance, an article id set on one LikeArticle does not carry over to the next.
 * create is the static entry point that wires the collaborators in.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikeArticle_Factory implements Factory<LikeArticle> {
  private final MembersInjector<LikeArticle> likeArticleMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public LikeArticle_Factory(
      MembersInjector<LikeArticle> likeArticleMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Assertions are off unless the JVM is started with them enabled, so in a normal run a null
    // argument is not rejected here.
    assert likeArticleMembersInjector != null;
    this.likeArticleMembersInjector = likeArticleMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public LikeArticle get() {
    // Returns the instance after the members injector has filled in any injected members, so
    // callers never see it half-injected.
    return MembersInjectors.injectMembers(
        likeArticleMembersInjector,
        new LikeArticle(
            jarvisProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<LikeArticle> create(
      MembersInjector<LikeArticle> likeArticleMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new LikeArticle_Factory(
        likeArticleMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
