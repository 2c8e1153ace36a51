/*
 * Dagger factory for GetCollocationSku. get() draws the service, executor and post-interaction
 * thread from providers, constructs the interactor and then runs member injection on it. Every
 * call returns a separate instance, so a SKU id set on one does not leak to another. create is a
 * static wrapper over the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCollocationSku_Factory implements Factory<GetCollocationSku> {
  /**
   * Runs on each new instance inside get(), after the constructor arguments are already assigned.
   */
  private final MembersInjector<GetCollocationSku> getCollocationSkuMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetCollocationSku_Factory(
      MembersInjector<GetCollocationSku> getCollocationSkuMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Active only under -ea. When assertions are off, a null is stored and only shows up as a
    // NullPointerException when get() uses it.
    assert getCollocationSkuMembersInjector != null;
    this.getCollocationSkuMembersInjector = getCollocationSkuMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetCollocationSku get() {
    // Each provider is queried anew on every call, and the constructor receives the three
    // dependencies in the same order it declares them.
    return MembersInjectors.injectMembers(
        getCollocationSkuMembersInjector,
        new GetCollocationSku(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static method that returns a new factory holding the given injector and providers, typed as
   * Factory of GetCollocationSku.
   */
  public static Factory<GetCollocationSku> create(
      MembersInjector<GetCollocationSku> getCollocationSkuMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetCollocationSku_Factory(
        getCollocationSkuMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
