/*
 * Creates GetCollocationSkuCategories interactors for Dagger in two steps. get() first calls the
 * constructor with a CollocationService, an InteractorExecutor and a PostInteractionThread
 * obtained from providers, then hands the result to the members injector for any remaining
 * injection. Since each call returns a new object, a shop id set on one instance stays local to
 * it. create wraps the constructor behind the Factory type.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCollocationSkuCategories_Factory implements Factory<GetCollocationSkuCategories> {
  /**
   * Completes injection on each instance after it is constructed. This ordering means injected
   * members can rely on the constructor fields.
   */
  private final MembersInjector<GetCollocationSkuCategories> getCollocationSkuCategoriesMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetCollocationSkuCategories_Factory(
      MembersInjector<GetCollocationSkuCategories> getCollocationSkuCategoriesMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // An assert only fires under -ea. In a normal run a null provider or injector is accepted here
    // and only fails once get() dereferences it.
    assert getCollocationSkuCategoriesMembersInjector != null;
    this.getCollocationSkuCategoriesMembersInjector = getCollocationSkuCategoriesMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetCollocationSkuCategories get() {
    // The provider values are resolved at call time, not when the factory is built. A binding that
    // yields a new object per request therefore gives each interactor its own.
    return MembersInjectors.injectMembers(
        getCollocationSkuCategoriesMembersInjector,
        new GetCollocationSkuCategories(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static entry point returning this factory as a Factory of GetCollocationSkuCategories. Its
   * arguments are the same as the constructor's.
   */
  public static Factory<GetCollocationSkuCategories> create(
      MembersInjector<GetCollocationSkuCategories> getCollocationSkuCategoriesMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetCollocationSkuCategories_Factory(
        getCollocationSkuCategoriesMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
