/*
 * Dagger factory that produces GetUserBody instances. It stores a members injector and three
 * providers, one for each constructor parameter. Each get() call resolves the providers, creates a
 * new GetUserBody, and runs member injection before returning it. create is equivalent to calling
 * the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.userbody;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetUserBody_Factory implements Factory<GetUserBody> {
  private final MembersInjector<GetUserBody> getUserBodyMembersInjector;

  private final Provider<UserBodyService> userBodyServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetUserBody_Factory(
      MembersInjector<GetUserBody> getUserBodyMembersInjector,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Null checks are active only with assertions enabled. Without them, a null provider is stored
    // here and the error shows up later, in get().
    assert getUserBodyMembersInjector != null;
    this.getUserBodyMembersInjector = getUserBodyMembersInjector;
    assert userBodyServiceProvider != null;
    this.userBodyServiceProvider = userBodyServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetUserBody get() {
    // Builds a new instance on every call and returns that instance after the members injector has
    // processed it.
    return MembersInjectors.injectMembers(
        getUserBodyMembersInjector,
        new GetUserBody(
            userBodyServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetUserBody> create(
      MembersInjector<GetUserBody> getUserBodyMembersInjector,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetUserBody_Factory(
        getUserBodyMembersInjector,
        userBodyServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
