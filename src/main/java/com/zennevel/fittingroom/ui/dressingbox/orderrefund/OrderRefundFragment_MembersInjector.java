/*
 * Injects the refund fragment's dependencies by taking one value from each of four providers per
 * injectMembers call. The event bus goes to the base fragment's injector, and the three use cases
 * are written straight into the fragment's package-private fields by the static inject methods,
 * which is why those fields in OrderRefundFragment cannot be private.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderrefund;

import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.order.AddressQuery;
import com.zennevel.fittingroom.domain.order.RefundOrderUseCase;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderRefundFragment_MembersInjector implements MembersInjector<OrderRefundFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  private final Provider<AddressQuery> getDefaultAddressProvider;

  private final Provider<RefundOrderUseCase> postOrderRefundProvider;

  /**
   * The providers are only stored here; no value is fetched until injectMembers runs.
   */
  public OrderRefundFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<AddressQuery> getDefaultAddressProvider,
      Provider<RefundOrderUseCase> postOrderRefundProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getDefaultAddressProvider = getDefaultAddressProvider;
    this.postOrderRefundProvider = postOrderRefundProvider;
  }

  public static MembersInjector<OrderRefundFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<AddressQuery> getDefaultAddressProvider,
      Provider<RefundOrderUseCase> postOrderRefundProvider) {
    return new OrderRefundFragment_MembersInjector(
        mEventBusProvider, getCurrentAccountProvider, getDefaultAddressProvider, postOrderRefundProvider);
  }

  @Override
  public void injectMembers(OrderRefundFragment instance) {
    // The base-class field is filled first, then this class's own three, in the same order as the
    // providers.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectGetDefaultAddress(instance, getDefaultAddressProvider.get());
    injectPostOrderRefund(instance, postOrderRefundProvider.get());
  }

  public static void injectGetCurrentAccount(OrderRefundFragment instance,
      GetCurrentAccount getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectGetDefaultAddress(OrderRefundFragment instance,
      AddressQuery getDefaultAddress) {
    instance.getDefaultAddress = getDefaultAddress;
  }

  public static void injectPostOrderRefund(OrderRefundFragment instance,
      RefundOrderUseCase postOrderRefund) {
    instance.postOrderRefund = postOrderRefund;
  }
}
