/*
 * Sets OrderDetailPresenter's four package-visible query fields. injectMembers pulls one value
 * from each provider and writes it through the matching static setter, while the factory calls
 * those setters directly after constructing a presenter. Because the setters assign the fields
 * directly, this class must share the presenter's package.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderdetail;

import com.zennevel.fittingroom.domain.order.EmptyResultQuery;
import com.zennevel.fittingroom.domain.order.GetAddressUseCase;
import com.zennevel.fittingroom.domain.order.GetOrderUseCase;
import com.zennevel.fittingroom.domain.order.OrderSetQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  /**
   * Providers are kept unresolved; each injectMembers call asks every one of them for a new value.
   */
  private final Provider<OrderSetQuery> getOrderProvider;

  private final Provider<EmptyResultQuery> cancelOrderProvider;

  private final Provider<GetOrderUseCase> postOrderReceiveProvider;

  private final Provider<GetAddressUseCase> getAddressProvider;

  public OrderDetailPresenter_MembersInjector(
      Provider<OrderSetQuery> getOrderProvider,
      Provider<EmptyResultQuery> cancelOrderProvider,
      Provider<GetOrderUseCase> postOrderReceiveProvider,
      Provider<GetAddressUseCase> getAddressProvider) {
    this.getOrderProvider = getOrderProvider;
    this.cancelOrderProvider = cancelOrderProvider;
    this.postOrderReceiveProvider = postOrderReceiveProvider;
    this.getAddressProvider = getAddressProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<OrderSetQuery> getOrderProvider,
      Provider<EmptyResultQuery> cancelOrderProvider,
      Provider<GetOrderUseCase> postOrderReceiveProvider,
      Provider<GetAddressUseCase> getAddressProvider) {
    return new OrderDetailPresenter_MembersInjector(
        getOrderProvider, cancelOrderProvider, postOrderReceiveProvider, getAddressProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // Overwrites whatever the fields held, so calling this on an already-injected presenter
    // replaces its query objects.
    injectGetOrder(instance, getOrderProvider.get());
    injectCancelOrder(instance, cancelOrderProvider.get());
    injectPostOrderReceive(instance, postOrderReceiveProvider.get());
    injectGetAddress(instance, getAddressProvider.get());
  }

  public static void injectGetOrder(
      OrderDetailPresenter instance, OrderSetQuery getOrder) {
    // Assigned exactly as given, with no null check, so a null argument leaves the presenter
    // without this query.
    instance.getOrder = getOrder;
  }

  public static void injectCancelOrder(
      OrderDetailPresenter instance, EmptyResultQuery cancelOrder) {
    // The factory and injectMembers both reach the field through this setter, so the two paths
    // stay in step.
    instance.cancelOrder = cancelOrder;
  }

  public static void injectPostOrderReceive(
      OrderDetailPresenter instance, GetOrderUseCase postOrderReceive) {
    instance.postOrderReceive = postOrderReceive;
  }

  public static void injectGetAddress(
      OrderDetailPresenter instance, GetAddressUseCase getAddress) {
    instance.getAddress = getAddress;
  }
}
