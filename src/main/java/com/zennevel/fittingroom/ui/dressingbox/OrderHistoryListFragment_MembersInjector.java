/*
 * Dagger members injector that fills OrderHistoryListFragment's injected fields from three
 * providers. Each injectMembers call takes one value from every provider. It sets the inherited
 * EventBus through the base-class injector first, then the adapter, then the order query, so
 * inherited and own fields are filled in one pass.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import com.zennevel.fittingroom.domain.order.OrderSetListQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.OrderHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderHistoryListFragment_MembersInjector
    implements MembersInjector<OrderHistoryListFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<OrderHistoryAdapter> adapterProvider;

  private final Provider<OrderSetListQuery> getHistoryOrderListProvider;

  public OrderHistoryListFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<OrderHistoryAdapter> adapterProvider,
      Provider<OrderSetListQuery> getHistoryOrderListProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.adapterProvider = adapterProvider;
    this.getHistoryOrderListProvider = getHistoryOrderListProvider;
  }

  /**
   * Static factory that does the same as the constructor and is returned wherever a
   * MembersInjector for this fragment is needed.
   */
  public static MembersInjector<OrderHistoryListFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<OrderHistoryAdapter> adapterProvider,
      Provider<OrderSetListQuery> getHistoryOrderListProvider) {
    return new OrderHistoryListFragment_MembersInjector(
        mEventBusProvider, adapterProvider, getHistoryOrderListProvider);
  }

  @Override
  public void injectMembers(OrderHistoryListFragment instance) {
    // The inherited EventBus field is set through AppBaseFragment's injector, so that field's
    // assignment stays in the base class's injector.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectGetHistoryOrderList(instance, getHistoryOrderListProvider.get());
  }

  /**
   * Static setters assign a single field directly, without going through the providers.
   */
  public static void injectAdapter(
      OrderHistoryListFragment instance, OrderHistoryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectGetHistoryOrderList(
      OrderHistoryListFragment instance, OrderSetListQuery getHistoryOrderList) {
    instance.getHistoryOrderList = getHistoryOrderList;
  }
}
