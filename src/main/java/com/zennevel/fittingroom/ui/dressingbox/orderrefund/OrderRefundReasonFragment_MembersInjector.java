/*
 * Fills the two injected fields of OrderRefundReasonFragment: the EventBus declared on
 * AppBaseFragment and the ReturnOrderUseCase. Each injectMembers call takes a fresh get() from
 * both providers.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderrefund;

import com.zennevel.fittingroom.domain.order.ReturnOrderUseCase;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderRefundReasonFragment_MembersInjector
    implements MembersInjector<OrderRefundReasonFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ReturnOrderUseCase> postOrderRefundReasonProvider;

  public OrderRefundReasonFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<ReturnOrderUseCase> postOrderRefundReasonProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.postOrderRefundReasonProvider = postOrderRefundReasonProvider;
  }

  public static MembersInjector<OrderRefundReasonFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<ReturnOrderUseCase> postOrderRefundReasonProvider) {
    return new OrderRefundReasonFragment_MembersInjector(
        mEventBusProvider, postOrderRefundReasonProvider);
  }

  @Override
  public void injectMembers(OrderRefundReasonFragment instance) {
    // The base-class field is filled through AppBaseFragment's injector, then the fragment's own
    // field.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectPostOrderRefundReason(instance, postOrderRefundReasonProvider.get());
  }

  public static void injectPostOrderRefundReason(
      OrderRefundReasonFragment instance, ReturnOrderUseCase postOrderRefundReason) {
    // Writes the field directly, which requires postOrderRefundReason to stay non-private and in
    // this package.
    instance.postOrderRefundReason = postOrderRefundReason;
  }
}
