/*
 * Dagger members injector that fills a FollowButton's follow, unfollow and account use-case
 * fields. injectMembers asks each of the three providers for a fresh value on every call, so
 * whether buttons share instances depends on how those providers are scoped. The static inject
 * methods write one field each without needing an injector instance, and the set methods only
 * delegate to them, so both entry points end up writing the same fields.
 */
package com.zennevel.fittingroom.view;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for FollowButton. It fills three package-visible fields.
 */
public final class FollowButtonMembersInjector implements MembersInjector<FollowButton> {
  /**
   * Kept for the injector's lifetime; get is called once per injected button, not once here.
   */
  private final Provider<FollowUser> followUseCaseProvider;

  private final Provider<FollowUser2> unfollowUseCaseProvider;

  private final Provider<AccountUseCase2> accountUseCaseProvider;

  public FollowButtonMembersInjector(
      Provider<FollowUser> followUseCaseProvider,
      Provider<FollowUser2> unfollowUseCaseProvider,
      Provider<AccountUseCase2> accountUseCaseProvider) {
    this.followUseCaseProvider = followUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  public static MembersInjector<FollowButton> create(
      Provider<FollowUser> followUseCaseProvider,
      Provider<FollowUser2> unfollowUseCaseProvider,
      Provider<AccountUseCase2> accountUseCaseProvider) {
    return new FollowButtonMembersInjector(
        followUseCaseProvider, unfollowUseCaseProvider, accountUseCaseProvider);
  }

  @Override
  public void injectMembers(FollowButton instance) {
    // Fields are written in this fixed order; if a provider throws, the fields after it stay
    // unset.
    injectFollowUseCase(instance, followUseCaseProvider.get());
    injectUnfollowUseCase(instance, unfollowUseCaseProvider.get());
    injectAccountUseCase(instance, accountUseCaseProvider.get());
  }

  /**
   * Static so component code can set the field directly without building an injector.
   */
  public static void injectFollowUseCase(
      FollowButton instance, FollowUser followUseCase) {
    instance.followUseCase = followUseCase;
  }

  public static void injectUnfollowUseCase(
      FollowButton instance, FollowUser2 unfollowUseCase) {
    instance.unfollowUseCase = unfollowUseCase;
  }

  public static void injectAccountUseCase(
      FollowButton instance, AccountUseCase2 accountUseCase) {
    instance.accountUseCase = accountUseCase;
  }

  /**
   * The names under which the fitting-room component sets the fields.
   */
  public static void setFollowUseCase(FollowButton instance, FollowUser value) {
    injectFollowUseCase(instance, value);
  }

  public static void setUnfollowUseCase(FollowButton instance, FollowUser2 value) {
    injectUnfollowUseCase(instance, value);
  }

  public static void setAccountUseCase(FollowButton instance, AccountUseCase2 value) {
    injectAccountUseCase(instance, value);
  }
}
