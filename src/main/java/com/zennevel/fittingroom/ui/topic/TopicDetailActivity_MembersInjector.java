/*
 * Sets TopicDetailActivity's getCurrentAccount field from a Provider of AccountUseCase2.
 * injectMembers calls the provider once per injection and hands the value to the static
 * injectGetCurrentAccount, which writes the field directly. create is a factory for the same
 * injector.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 专题
 */
public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public TopicDetailActivity_MembersInjector(Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new TopicDetailActivity_MembersInjector(getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    // get() is called on each injection, so whether instances are shared depends on the provider.
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectGetCurrentAccount(TopicDetailActivity instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
