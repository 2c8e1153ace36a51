/*
 * Dagger factory for GetDefaultBodyDesc. Its fields hold a members injector and one provider for
 * each constructor argument. get() resolves the three providers, builds the interactor, and passes
 * it through the members injector. The static create method wraps the constructor so the four
 * dependencies can be handed over as a Factory.
 */
package com.zennevel.fittingroom.domain.interactor.userbody;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetDefaultBodyDesc_Factory implements Factory<GetDefaultBodyDesc> {
  private final MembersInjector<GetDefaultBodyDesc> getDefaultBodyDescMembersInjector;

  private final Provider<UserBodyService> userBodyServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetDefaultBodyDesc_Factory(
      MembersInjector<GetDefaultBodyDesc> getDefaultBodyDescMembersInjector,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Java asserts are skipped unless assertions are enabled at runtime. In that case a null
    // provider gets through here and fails only when get() dereferences it.
    assert getDefaultBodyDescMembersInjector != null;
    this.getDefaultBodyDescMembersInjector = getDefaultBodyDescMembersInjector;
    assert userBodyServiceProvider != null;
    this.userBodyServiceProvider = userBodyServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetDefaultBodyDesc get() {
    // The providers are queried on every call, and a new GetDefaultBodyDesc is constructed each
    // time. injectMembers returns the same instance it was given, after member injection.
    return MembersInjectors.injectMembers(
        getDefaultBodyDescMembersInjector,
        new GetDefaultBodyDesc(
            userBodyServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetDefaultBodyDesc> create(
      MembersInjector<GetDefaultBodyDesc> getDefaultBodyDescMembersInjector,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetDefaultBodyDesc_Factory(
        getDefaultBodyDescMembersInjector,
        userBodyServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
