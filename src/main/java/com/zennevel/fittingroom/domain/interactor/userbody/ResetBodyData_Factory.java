/*
 * Dagger factory for ResetBodyData. It holds a members injector and one provider for each
 * constructor argument. On get() it resolves those providers, constructs a new ResetBodyData, and
 * runs member injection on it before returning. create is a static shortcut that builds the
 * factory from the same four arguments.
 */
package com.zennevel.fittingroom.domain.interactor.userbody;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetBodyData_Factory implements Factory<ResetBodyData> {
  private final MembersInjector<ResetBodyData> resetBodyDataMembersInjector;

  private final Provider<UserBodyService> userBodyServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public ResetBodyData_Factory(
      MembersInjector<ResetBodyData> resetBodyDataMembersInjector,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // When assertions are disabled, none of these checks run, and a null argument fails only
    // later, in get().
    assert resetBodyDataMembersInjector != null;
    this.resetBodyDataMembersInjector = resetBodyDataMembersInjector;
    assert userBodyServiceProvider != null;
    this.userBodyServiceProvider = userBodyServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public ResetBodyData get() {
    // A new ResetBodyData is created on every call. injectMembers returns that same object after
    // injecting it.
    return MembersInjectors.injectMembers(
        resetBodyDataMembersInjector,
        new ResetBodyData(
            userBodyServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<ResetBodyData> create(
      MembersInjector<ResetBodyData> resetBodyDataMembersInjector,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new ResetBodyData_Factory(
        resetBodyDataMembersInjector,
        userBodyServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
