/*
 * Dagger factory for CollocationOwnerViewBinder that holds one provider for each constructor
 * argument. On each get it asks every provider for a value and passes the values to the
 * constructor in order. No instance is cached, so each get builds a new binder and runs that
 * constructor's cloneInteractor calls again.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationOwnerViewBinder_Factory
    implements Factory<CollocationOwnerViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public CollocationOwnerViewBinder_Factory(Provider<Context> contextProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.contextProvider = contextProvider;
    this.postFollowProvider = postFollowProvider;
    this.postUnFollowProvider = postUnFollowProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  @Override
  public CollocationOwnerViewBinder get() {
    // The argument order must match the constructor: context, follow, unfollow, account. The two
    // follow providers have different types, so swapping them would not compile.
    return new CollocationOwnerViewBinder(
        contextProvider.get(),
        postFollowProvider.get(),
        postUnFollowProvider.get(),
        getCurrentAccountProvider.get());
  }

  public static CollocationOwnerViewBinder_Factory create(Provider<Context> contextProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new CollocationOwnerViewBinder_Factory(
        contextProvider, postFollowProvider, postUnFollowProvider, getCurrentAccountProvider);
  }
}
