/*
 * Creates GetJiaoDianArticle interactors for dependency injection. Four collaborators are captured
 * at construction, and get() combines them into a new interactor each time it is called. create()
 * wraps the constructor for callers that want the Factory type.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetJiaoDianArticle_Factory implements Factory<GetJiaoDianArticle> {
  private final MembersInjector<GetJiaoDianArticle> getJiaoDianArticleMembersInjector;

  /**
   * Asked for a value once per get() call, not once per factory.
   */
  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetJiaoDianArticle_Factory(
      MembersInjector<GetJiaoDianArticle> getJiaoDianArticleMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts guard against null arguments only when assertions are enabled at run time;
    // with them off, a null is accepted here and fails on use in get().
    assert getJiaoDianArticleMembersInjector != null;
    this.getJiaoDianArticleMembersInjector = getJiaoDianArticleMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetJiaoDianArticle get() {
    // Order matters here. The constructor receives the three provided values first, then the
    // members injector fills any injectable members on the finished object, which injectMembers
    // then returns.
    return MembersInjectors.injectMembers(
        getJiaoDianArticleMembersInjector,
        new GetJiaoDianArticle(
            jarvisProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetJiaoDianArticle> create(
      MembersInjector<GetJiaoDianArticle> getJiaoDianArticleMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetJiaoDianArticle_Factory(
        getJiaoDianArticleMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
