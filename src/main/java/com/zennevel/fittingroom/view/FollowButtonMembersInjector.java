package com.zennevel.fittingroom.view;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for FollowButton. It fills three package-visible fields, and the provider names
 * do not match the types they supply.
 */
public final class FollowButtonMembersInjector implements MembersInjector<FollowButton> {
  private final Provider<FollowUser> followRepositoryProvider;

  private final Provider<FollowUser2> followUseCaseProvider;

  private final Provider<AccountUseCase2> userRepositoryProvider;

  public FollowButtonMembersInjector(
      Provider<FollowUser> followRepositoryProvider,
      Provider<FollowUser2> followUseCaseProvider,
      Provider<AccountUseCase2> userRepositoryProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FollowButton> create(
      Provider<FollowUser> followRepositoryProvider,
      Provider<FollowUser2> followUseCaseProvider,
      Provider<AccountUseCase2> userRepositoryProvider) {
    return new FollowButtonMembersInjector(
        followRepositoryProvider, followUseCaseProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(FollowButton instance) {
    // Each injection takes one instance from each provider at the moment of the call.
    injectFollowRepository(instance, followRepositoryProvider.get());
    injectFollowUseCase(instance, followUseCaseProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Despite its name, this sets followUseCase; injectFollowUseCase sets unfollowUseCase.
   */
  public static void injectFollowRepository(
      FollowButton instance, FollowUser followUseCase) {
    instance.followUseCase = followUseCase;
  }

  public static void injectFollowUseCase(
      FollowButton instance, FollowUser2 unfollowUseCase) {
    instance.unfollowUseCase = unfollowUseCase;
  }

  public static void injectUserRepository(
      FollowButton instance, AccountUseCase2 accountUseCase) {
    instance.accountUseCase = accountUseCase;
  }

  /**
   * The names under which the fitting-room component sets the fields.
   */
  public static void setFollowRepository(FollowButton instance, FollowUser value) {
    injectFollowRepository(instance, value);
  }

  public static void setFollowUseCase(FollowButton instance, FollowUser2 value) {
    injectFollowUseCase(instance, value);
  }

  public static void setUserRepository(FollowButton instance, AccountUseCase2 value) {
    injectUserRepository(instance, value);
  }
}
