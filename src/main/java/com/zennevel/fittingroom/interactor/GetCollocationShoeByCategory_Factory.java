/*
 * Creates GetCollocationShoeByCategory instances for dependency injection. Each get() takes new
 * values from the three providers and calls the package-private constructor, which this class can
 * reach because it shares the package. It then runs the members injector on the result. The static
 * create method only wraps the constructor.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationShoes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCollocationShoeByCategory_Factory implements Factory<GetCollocationShoeByCategory> {
  /**
   * Applied after construction in get() to fill in any injected members.
   */
  private final MembersInjector<GetCollocationShoeByCategory> getCollocationShoeByCategoryMembersInjector;

  private final Provider<GetCollocationShoes> getCollocationShoesProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  /**
   * The asserts check for null only when assertions are enabled at run time.
   */
  public GetCollocationShoeByCategory_Factory(
      MembersInjector<GetCollocationShoeByCategory> getCollocationShoeByCategoryMembersInjector,
      Provider<GetCollocationShoes> getCollocationShoesProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    assert getCollocationShoeByCategoryMembersInjector != null;
    this.getCollocationShoeByCategoryMembersInjector = getCollocationShoeByCategoryMembersInjector;
    assert getCollocationShoesProvider != null;
    this.getCollocationShoesProvider = getCollocationShoesProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetCollocationShoeByCategory get() {
    // The providers are called on each get(), so every interactor gets whatever
    // GetCollocationShoes instance the provider yields. The collocation id setting lives on that
    // instance.
    return MembersInjectors.injectMembers(
        getCollocationShoeByCategoryMembersInjector,
        new GetCollocationShoeByCategory(
            getCollocationShoesProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Returns the new factory typed as the Factory interface, so callers need not name this class.
   */
  public static Factory<GetCollocationShoeByCategory> create(
      MembersInjector<GetCollocationShoeByCategory> getCollocationShoeByCategoryMembersInjector,
      Provider<GetCollocationShoes> getCollocationShoesProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetCollocationShoeByCategory_Factory(
        getCollocationShoeByCategoryMembersInjector,
        getCollocationShoesProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
