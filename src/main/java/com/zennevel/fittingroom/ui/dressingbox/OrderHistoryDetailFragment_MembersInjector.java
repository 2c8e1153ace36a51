/*
 * Supplies OrderHistoryDetailFragment's injected members from five providers. injectMembers sets
 * the EventBus field through the base fragment's injector, then assigns the four use cases through
 * the static setters below in a fixed order. Each call takes a new value from every provider, so
 * any sharing between instances depends on how each provider is bound.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import com.zennevel.fittingroom.domain.order.GetAddressUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.CollocationSkuBundleQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one provider for each injected field, including the inherited EventBus field.
 */
public final class OrderHistoryDetailFragment_MembersInjector implements MembersInjector<OrderHistoryDetailFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CollocationSkuBundleQuery> getDressingBoxSkusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<GetAddressUseCase> getAddressProvider;

  private final Provider<UserStatusInteractor> getUserStatusProvider;

  /**
   * The parameter order here must match the order used by create.
   */
  public OrderHistoryDetailFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<CollocationSkuBundleQuery> getDressingBoxSkusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetAddressUseCase> getAddressProvider,
      Provider<UserStatusInteractor> getUserStatusProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getDressingBoxSkusProvider = getDressingBoxSkusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getAddressProvider = getAddressProvider;
    this.getUserStatusProvider = getUserStatusProvider;
  }

  public static MembersInjector<OrderHistoryDetailFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<CollocationSkuBundleQuery> getDressingBoxSkusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetAddressUseCase> getAddressProvider,
      Provider<UserStatusInteractor> getUserStatusProvider) {
    return new OrderHistoryDetailFragment_MembersInjector(
        mEventBusProvider, getDressingBoxSkusProvider, getCurrentAccountProvider, getAddressProvider, getUserStatusProvider);
  }

  /**
   * The inherited field comes first, then the four fields declared on the fragment.
   */
  @Override
  public void injectMembers(OrderHistoryDetailFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetDressingBoxSkus(instance, getDressingBoxSkusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectGetAddress(instance, getAddressProvider.get());
    injectGetUserStatus(instance, getUserStatusProvider.get());
  }

  /**
   * Each static setter assigns a single field directly, so that field must be visible within the
   * package.
   */
  public static void injectGetDressingBoxSkus(
      OrderHistoryDetailFragment instance, CollocationSkuBundleQuery getDressingBoxSkus) {
    instance.getDressingBoxSkus = getDressingBoxSkus;
  }

  public static void injectGetCurrentAccount(
      OrderHistoryDetailFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  /**
   * This is the use case that onViewCreated calls to load the order's address.
   */
  public static void injectGetAddress(
      OrderHistoryDetailFragment instance, GetAddressUseCase getAddress) {
    instance.getAddress = getAddress;
  }

  public static void injectGetUserStatus(
      OrderHistoryDetailFragment instance, UserStatusInteractor getUserStatus) {
    instance.getUserStatus = getUserStatus;
  }
}
