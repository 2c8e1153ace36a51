/*
 * Builds SendVerifyCode instances for Dagger. Each get() pulls an AccountService, an
 * InteractorExecutor and a PostInteractionThread from its providers and passes them to the
 * SendVerifyCode constructor. It then runs the members injector over the new object before handing
 * it out. The four collaborators are fixed at construction, either directly or through the static
 * create method, and are only read afterwards.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendVerifyCode_Factory implements Factory<SendVerifyCode> {
  private final MembersInjector<SendVerifyCode> sendVerifyCodeMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public SendVerifyCode_Factory(
      MembersInjector<SendVerifyCode> sendVerifyCodeMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // The null checks are Java asserts, so they run only when assertions are enabled with -ea;
    // otherwise a null argument is stored and fails later inside get().
    assert sendVerifyCodeMembersInjector != null;
    this.sendVerifyCodeMembersInjector = sendVerifyCodeMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public SendVerifyCode get() {
    // Every call makes a fresh SendVerifyCode; field and method injection runs after the
    // constructor, so injected members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        sendVerifyCodeMembersInjector,
        new SendVerifyCode(
            accountServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<SendVerifyCode> create(
      MembersInjector<SendVerifyCode> sendVerifyCodeMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new SendVerifyCode_Factory(
        sendVerifyCodeMembersInjector,
        accountServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
