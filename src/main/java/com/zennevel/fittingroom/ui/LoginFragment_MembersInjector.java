/*
 * Fills LoginFragment's seven injected fields from the providers handed to its constructor or to
 * create. Providers are only stored there; get() is called on each one inside injectMembers, once
 * per call, so whether a fragment receives a new or a shared instance depends on each provider.
 * The event bus field is declared in AppBaseFragment and goes through that class's injector, while
 * the six interactor fields are written by the static inject methods below, which can assign them
 * because the fields are package-private.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.account.LoginAnonymous;
import com.zennevel.fittingroom.domain.interactor.account.LoginByAccount;
import com.zennevel.fittingroom.domain.interactor.account.LoginByWechat;
import com.zennevel.fittingroom.domain.interactor.account.Logout;
import com.zennevel.fittingroom.domain.interactor.account.SendVerifyCode;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LoginByAccount> loginByAccountProvider;

  private final Provider<LoginAnonymous> loginAnonymousProvider;

  private final Provider<LoginByWechat> loginByWechatProvider;

  private final Provider<SendVerifyCode> sendVerifyCodeProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  /**
   * No argument is checked for null here; a null provider only fails when injectMembers calls
   * get() on it.
   */
  public LoginFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<LoginByAccount> loginByAccountProvider, Provider<LoginAnonymous> loginAnonymousProvider, Provider<LoginByWechat> loginByWechatProvider, Provider<SendVerifyCode> sendVerifyCodeProvider, Provider<Logout> logoutProvider, Provider<GetCurrentAccount> getCurrentAccountProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.loginByAccountProvider = loginByAccountProvider;
    this.loginAnonymousProvider = loginAnonymousProvider;
    this.loginByWechatProvider = loginByWechatProvider;
    this.sendVerifyCodeProvider = sendVerifyCodeProvider;
    this.logoutProvider = logoutProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<EventBus> mEventBusProvider, Provider<LoginByAccount> loginByAccountProvider, Provider<LoginAnonymous> loginAnonymousProvider, Provider<LoginByWechat> loginByWechatProvider, Provider<SendVerifyCode> sendVerifyCodeProvider, Provider<Logout> logoutProvider, Provider<GetCurrentAccount> getCurrentAccountProvider) {
    return new LoginFragment_MembersInjector(mEventBusProvider, loginByAccountProvider, loginAnonymousProvider, loginByWechatProvider, sendVerifyCodeProvider, logoutProvider, getCurrentAccountProvider);
  }

  /**
   * The base class field is filled first, then the interactors in declaration order; a provider
   * that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectLoginByAccount(instance, loginByAccountProvider.get());
    injectLoginAnonymous(instance, loginAnonymousProvider.get());
    injectLoginByWechat(instance, loginByWechatProvider.get());
    injectSendVerifyCode(instance, sendVerifyCodeProvider.get());
    injectLogout(instance, logoutProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Each static setter is a plain public assignment with no null check, so it can be called from
   * outside this class and a null value is stored as given.
   */
  public static void injectLoginByAccount(LoginFragment instance, LoginByAccount loginByAccount) {
    instance.loginByAccount = loginByAccount;
  }

  public static void injectLoginAnonymous(LoginFragment instance, LoginAnonymous loginAnonymous) {
    instance.loginAnonymous = loginAnonymous;
  }

  public static void injectLoginByWechat(LoginFragment instance, LoginByWechat loginByWechat) {
    instance.loginByWechat = loginByWechat;
  }

  public static void injectSendVerifyCode(LoginFragment instance, SendVerifyCode sendVerifyCode) {
    instance.sendVerifyCode = sendVerifyCode;
  }

  public static void injectLogout(LoginFragment instance, Logout logout) {
    instance.logout = logout;
  }

  public static void injectGetCurrentAccount(LoginFragment instance, GetCurrentAccount getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
