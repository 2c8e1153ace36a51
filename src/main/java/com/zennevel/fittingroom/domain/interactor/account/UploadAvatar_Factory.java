/*
 * Supplies UploadAvatar interactors: get() draws the account service, executor and
 * post-interaction thread from their providers, constructs the interactor, and applies the members
 * injector before returning it. Its fields are set once through the constructor or create and
 * never change, while every get() makes a new interactor with no customer or path set yet.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadAvatar_Factory implements Factory<UploadAvatar> {
  private final MembersInjector<UploadAvatar> uploadAvatarMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public UploadAvatar_Factory(
      MembersInjector<UploadAvatar> uploadAvatarMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Asserts take effect only with -ea; without it a null argument is stored and surfaces as an
    // exception inside get().
    assert uploadAvatarMembersInjector != null;
    this.uploadAvatarMembersInjector = uploadAvatarMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public UploadAvatar get() {
    // Providers are asked on every call rather than cached here, so the interactor receives
    // whatever each provider hands back at that moment.
    return MembersInjectors.injectMembers(
        uploadAvatarMembersInjector,
        new UploadAvatar(
            accountServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<UploadAvatar> create(
      MembersInjector<UploadAvatar> uploadAvatarMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new UploadAvatar_Factory(
        uploadAvatarMembersInjector,
        accountServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
