/*
 * Fills the fragment's @Inject fields from Dagger providers. injectMembers pulls one value from
 * each provider and writes it through the static inject methods. It starts with the event bus that
 * the base fragment's own injector assigns, then moves to this class's fields.
 * mEventBusProvider.get() is called twice, so the two event-bus fields receive the same instance
 * only if that provider returns one instance each time.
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

public final class MyFollowAuthorFragment_MembersInjector implements MembersInjector<MyFollowAuthorFragment> {
  /**
   * Each provider is asked for a value when injectMembers runs, once per injected fragment.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FollowListUseCase> getFollowProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public MyFollowAuthorFragment_MembersInjector(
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
   * Static factory that does nothing beyond calling the constructor with the same five providers.
   */
  public static MembersInjector<MyFollowAuthorFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<FollowListUseCase> getFollowProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new MyFollowAuthorFragment_MembersInjector(
        mEventBusProvider,
        getFollowProvider,
        postFollowProvider,
        postUnFollowProvider,
        getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(MyFollowAuthorFragment instance) {
    // The base fragment's field goes first, through AppBaseFragment_MembersInjector, before this
    // class's own fields.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetFollow(instance, getFollowProvider.get());
    injectPostFollow(instance, postFollowProvider.get());
    injectPostUnFollow(instance, postUnFollowProvider.get());
    // A second get() call, this time for the event-bus field this class declares itself.
    injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so a null from a provider is stored as
   * null.
   */
  public static void injectGetFollow(
      MyFollowAuthorFragment instance, FollowListUseCase getFollow) {
    instance.getFollow = getFollow;
  }

  public static void injectPostFollow(
      MyFollowAuthorFragment instance, FollowUser postFollow) {
    instance.postFollow = postFollow;
  }

  public static void injectPostUnFollow(
      MyFollowAuthorFragment instance, FollowUser2 postUnFollow) {
    instance.postUnFollow = postUnFollow;
  }

  public static void injectMEventBus(
      MyFollowAuthorFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectGetCurrentAccount(
      MyFollowAuthorFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
