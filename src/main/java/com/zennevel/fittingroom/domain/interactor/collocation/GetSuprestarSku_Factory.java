/*
 * Produces GetSuprestarSku interactors for the injection graph. The factory keeps a members
 * injector and three providers: collocation service, interactor executor and post-interaction
 * thread. Each get call draws one value from every provider, constructs the interactor with them,
 * applies the members injector and returns the result. The static create method is equivalent to
 * calling the constructor directly.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSuprestarSku_Factory implements Factory<GetSuprestarSku> {

  private final MembersInjector<GetSuprestarSku> getSuprestarSkuMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetSuprestarSku_Factory(
      MembersInjector<GetSuprestarSku> getSuprestarSkuMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These checks take effect only when assertions are enabled. Otherwise a null dependency
    // passes through here and triggers a NullPointerException at the first get.
    assert getSuprestarSkuMembersInjector != null;
    this.getSuprestarSkuMembersInjector = getSuprestarSkuMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetSuprestarSku get() {
    // Each call yields a separate interactor, although this one holds no per-call settings. The
    // members injector runs after construction and returns the object it was given.
    return MembersInjectors.injectMembers(
        getSuprestarSkuMembersInjector,
        new GetSuprestarSku(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetSuprestarSku> create(
      MembersInjector<GetSuprestarSku> getSuprestarSkuMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetSuprestarSku_Factory(
        getSuprestarSkuMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
