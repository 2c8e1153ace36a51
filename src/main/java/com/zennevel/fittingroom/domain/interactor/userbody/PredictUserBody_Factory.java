/*
 * Dagger factory for PredictUserBody. It keeps a members injector alongside providers for the
 * service, executor and post-interaction thread. get() asks each provider for a value, constructs
 * a new PredictUserBody, and runs member injection on it. The static create method returns a new
 * factory built from the same four arguments.
 */
package com.zennevel.fittingroom.domain.interactor.userbody;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PredictUserBody_Factory implements Factory<PredictUserBody> {
  private final MembersInjector<PredictUserBody> predictUserBodyMembersInjector;

  private final Provider<UserBodyService> userBodyServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public PredictUserBody_Factory(
      MembersInjector<PredictUserBody> predictUserBodyMembersInjector,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts are evaluated only when assertions are enabled. Otherwise nulls pass through
    // and cause a NullPointerException on the first get().
    assert predictUserBodyMembersInjector != null;
    this.predictUserBodyMembersInjector = predictUserBodyMembersInjector;
    assert userBodyServiceProvider != null;
    this.userBodyServiceProvider = userBodyServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public PredictUserBody get() {
    // Each call makes a new interactor with unset body inputs. Callers still need to supply
    // BodyBasic and BodyDecor through the setters.
    return MembersInjectors.injectMembers(
        predictUserBodyMembersInjector,
        new PredictUserBody(
            userBodyServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<PredictUserBody> create(
      MembersInjector<PredictUserBody> predictUserBodyMembersInjector,
      Provider<UserBodyService> userBodyServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new PredictUserBody_Factory(
        predictUserBodyMembersInjector,
        userBodyServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
