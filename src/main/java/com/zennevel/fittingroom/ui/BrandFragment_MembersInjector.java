/*
 * Dagger MembersInjector that fills the injected fields of a BrandFragment, holding one Provider
 * per field. injectMembers takes a fresh value from each provider and writes it into the fragment.
 * It sets the event bus first, through the base-fragment injector, then the follow, unfollow, shop
 * and current-account use cases. The static inject methods let any single field be set on its own.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.ShopQuery;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BrandFragment_MembersInjector implements MembersInjector<BrandFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<ShopQuery> getShopProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public BrandFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider, Provider<ShopQuery> getShopProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.postFollowProvider = postFollowProvider;
    this.postUnFollowProvider = postUnFollowProvider;
    this.getShopProvider = getShopProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  /**
   * Factory that wraps the five providers in a new injector; the argument order must match the
   * constructor's, since every provider is a distinct type parameter.
   */
  public static MembersInjector<BrandFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<ShopQuery> getShopProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new BrandFragment_MembersInjector(mEventBusProvider, postFollowProvider, postUnFollowProvider, getShopProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(BrandFragment instance) {
    // The event bus field belongs to the base fragment, so its setter lives in
    // AppBaseFragment_MembersInjector; calling it here keeps inherited fields filled as well as
    // this class's own.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectPostFollow(instance, postFollowProvider.get());
    injectPostUnFollow(instance, postUnFollowProvider.get());
    injectGetShop(instance, getShopProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Plain field write with no null check; whatever is passed, including null, is stored as is. The
   * three methods below work the same way.
   */
  public static void injectPostFollow(BrandFragment instance, FollowUser postFollow) {
    instance.postFollow = postFollow;
  }

  public static void injectPostUnFollow(BrandFragment instance, FollowUser2 postUnFollow) {
    instance.postUnFollow = postUnFollow;
  }

  public static void injectGetShop(BrandFragment instance, ShopQuery getShop) {
    instance.getShop = getShop;
  }

  public static void injectGetCurrentAccount(BrandFragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
