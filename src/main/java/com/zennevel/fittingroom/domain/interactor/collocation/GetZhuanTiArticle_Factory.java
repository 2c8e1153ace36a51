/*
 * Builds GetZhuanTiArticle interactors for injection. Unlike its neighbours, it holds a Jarvis
 * provider in place of a collocation service provider, alongside the members injector and the
 * executor and thread providers. Each get call reads all three providers, constructs the
 * interactor and applies the members injector. The static create method forwards to the
 * constructor unchanged.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetZhuanTiArticle_Factory implements Factory<GetZhuanTiArticle> {

  private final MembersInjector<GetZhuanTiArticle> getZhuanTiArticleMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetZhuanTiArticle_Factory(
      MembersInjector<GetZhuanTiArticle> getZhuanTiArticleMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // The asserts are active only with assertions enabled. When disabled, nulls are kept and fail
    // once get uses them.
    assert getZhuanTiArticleMembersInjector != null;
    this.getZhuanTiArticleMembersInjector = getZhuanTiArticleMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetZhuanTiArticle get() {
    // Argument order must match the GetZhuanTiArticle constructor: Jarvis first, then executor,
    // then thread. Every call returns a newly built, member-injected instance.
    return MembersInjectors.injectMembers(
        getZhuanTiArticleMembersInjector,
        new GetZhuanTiArticle(
            jarvisProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetZhuanTiArticle> create(
      MembersInjector<GetZhuanTiArticle> getZhuanTiArticleMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetZhuanTiArticle_Factory(
        getZhuanTiArticleMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
