/*
 * Writes Dagger-provided values into the brand fragment's @Inject fields. injectMembers calls each
 * provider and hands the value to a static setter. It first sets the base fragment's event bus
 * through that class's injector, then this class's five fields. mEventBusProvider is read twice,
 * so the base field and this class's mEventBus hold the same object only if the provider hands
 * back one instance on both calls.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.FollowListUseCase;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyFollowBrandFragment_MembersInjector implements MembersInjector<MyFollowBrandFragment> {
  /**
   * Values are fetched from these providers anew on each injectMembers call.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FollowListUseCase> getFollowProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public MyFollowBrandFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<FollowListUseCase> getFollowProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getFollowProvider = getFollowProvider;
    this.postFollowProvider = postFollowProvider;
    this.postUnFollowProvider = postUnFollowProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  /**
   * Equivalent to the constructor; it offers a static entry point taking the same providers.
   */
  public static MembersInjector<MyFollowBrandFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<FollowListUseCase> getFollowProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new MyFollowBrandFragment_MembersInjector(
        mEventBusProvider,
        getFollowProvider,
        postFollowProvider,
        postUnFollowProvider,
        getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(MyFollowBrandFragment instance) {
    // The base-class field comes first, via AppBaseFragment_MembersInjector, then the ones
    // declared here.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetFollow(instance, getFollowProvider.get());
    injectPostFollow(instance, postFollowProvider.get());
    injectPostUnFollow(instance, postUnFollowProvider.get());
    // A second read of the event-bus provider, for this class's own mEventBus.
    injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Each static setter assigns one field directly and can be used on its own; nothing checks for
   * null.
   */
  public static void injectGetFollow(
      MyFollowBrandFragment instance, FollowListUseCase getFollow) {
    instance.getFollow = getFollow;
  }

  public static void injectPostFollow(
      MyFollowBrandFragment instance, FollowUser postFollow) {
    instance.postFollow = postFollow;
  }

  public static void injectPostUnFollow(
      MyFollowBrandFragment instance, FollowUser2 postUnFollow) {
    instance.postUnFollow = postUnFollow;
  }

  public static void injectMEventBus(
      MyFollowBrandFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectGetCurrentAccount(
      MyFollowBrandFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
