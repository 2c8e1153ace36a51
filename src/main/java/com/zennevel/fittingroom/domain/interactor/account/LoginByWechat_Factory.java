/*
 * Dagger factory for LoginByWechat: on every get() it reads the three providers, constructs a new
 * LoginByWechat from them, runs member injection on it and returns it, keeping nothing between
 * calls. The static create assembles a factory from an injector and the providers and returns it
 * as Factory<LoginByWechat>.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginByWechat_Factory implements Factory<LoginByWechat> {
  /**
   * Injects members into each LoginByWechat after the constructor returns.
   */
  private final MembersInjector<LoginByWechat> loginByWechatMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public LoginByWechat_Factory(
      MembersInjector<LoginByWechat> loginByWechatMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These checks do nothing unless assertions are enabled; then a null argument is caught here
    // instead of as a NullPointerException in get().
    assert loginByWechatMembersInjector != null;
    this.loginByWechatMembersInjector = loginByWechatMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public LoginByWechat get() {
    // The returned object has no code yet, so setCode must run on it before it is used, since
    // buildObservable passes the stored code as it is.
    return MembersInjectors.injectMembers(
        loginByWechatMembersInjector,
        new LoginByWechat(accountServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<LoginByWechat> create(
      MembersInjector<LoginByWechat> loginByWechatMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new LoginByWechat_Factory(loginByWechatMembersInjector, accountServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
