/*
 * Dagger factory that builds a new GetArticleBannerDetail on each get(). It takes the Jarvis
 * service, executor and post-interaction thread from providers and then applies the members
 * injector. create is a static wrapper around the constructor with the same four arguments.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetArticleBannerDetail_Factory implements Factory<GetArticleBannerDetail> {
  private final MembersInjector<GetArticleBannerDetail> getArticleBannerDetailMembersInjector;

  private final Provider<Jarvis> jarvisProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetArticleBannerDetail_Factory(
      MembersInjector<GetArticleBannerDetail> getArticleBannerDetailMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Asserts guard the stored references only when assertions are enabled; with them off, a null
    // slips through until get() dereferences it.
    assert getArticleBannerDetailMembersInjector != null;
    this.getArticleBannerDetailMembersInjector = getArticleBannerDetailMembersInjector;
    assert jarvisProvider != null;
    this.jarvisProvider = jarvisProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetArticleBannerDetail get() {
    // The new object is built before member injection, and injectMembers hands back that same
    // instance. The article id is still 0 here, so callers must set it afterwards.
    return MembersInjectors.injectMembers(
        getArticleBannerDetailMembersInjector,
        new GetArticleBannerDetail(
            jarvisProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly; it lets wiring code refer to the factory
   * through its Factory interface.
   */
  public static Factory<GetArticleBannerDetail> create(
      MembersInjector<GetArticleBannerDetail> getArticleBannerDetailMembersInjector,
      Provider<Jarvis> jarvisProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetArticleBannerDetail_Factory(
        getArticleBannerDetailMembersInjector,
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
