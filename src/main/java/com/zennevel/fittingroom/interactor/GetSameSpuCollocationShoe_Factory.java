/*
 * Supplies GetSameSpuCollocationShoe instances for dependency injection. Each get() constructs one
 * from three provider values and then runs the members injector on it. The class sits in the same
 * package, so it can call the package-private constructor.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationShoes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSameSpuCollocationShoe_Factory implements Factory<GetSameSpuCollocationShoe> {
  /**
   * Runs after construction to fill in injected members of the new interactor.
   */
  private final MembersInjector<GetSameSpuCollocationShoe> getSameSpuCollocationShoeMembersInjector;

  private final Provider<GetCollocationShoes> getCollocationShoesProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  /**
   * The null checks here are asserts, so they take effect only when assertions are enabled.
   */
  public GetSameSpuCollocationShoe_Factory(
      MembersInjector<GetSameSpuCollocationShoe> getSameSpuCollocationShoeMembersInjector,
      Provider<GetCollocationShoes> getCollocationShoesProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    assert getSameSpuCollocationShoeMembersInjector != null;
    this.getSameSpuCollocationShoeMembersInjector = getSameSpuCollocationShoeMembersInjector;
    assert getCollocationShoesProvider != null;
    this.getCollocationShoesProvider = getCollocationShoesProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetSameSpuCollocationShoe get() {
    // Every call asks each provider again. Whether interactors share a GetCollocationShoes
    // instance, which holds the collocation id, depends on how that provider is bound.
    return MembersInjectors.injectMembers(
        getSameSpuCollocationShoeMembersInjector,
        new GetSameSpuCollocationShoe(
            getCollocationShoesProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static shortcut that returns a new factory typed as the Factory interface.
   */
  public static Factory<GetSameSpuCollocationShoe> create(
      MembersInjector<GetSameSpuCollocationShoe> getSameSpuCollocationShoeMembersInjector,
      Provider<GetCollocationShoes> getCollocationShoesProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetSameSpuCollocationShoe_Factory(
        getSameSpuCollocationShoeMembersInjector,
        getCollocationShoesProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
