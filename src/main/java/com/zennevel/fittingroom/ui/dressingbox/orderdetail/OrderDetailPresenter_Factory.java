/*
 * Builds OrderDetailPresenter instances: get creates a presenter with the no-argument constructor,
 * then sets its four injected fields through OrderDetailPresenter_MembersInjector's static
 * setters. Each get call creates a new presenter and asks every provider again, so sharing is
 * decided by the providers passed in. newOrderDetailPresenter returns a presenter with no fields
 * set.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderdetail;

import com.zennevel.fittingroom.domain.order.EmptyResultQuery;
import com.zennevel.fittingroom.domain.order.GetAddressUseCase;
import com.zennevel.fittingroom.domain.order.GetOrderUseCase;
import com.zennevel.fittingroom.domain.order.OrderSetQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  /**
   * Providers are stored unresolved; none is asked for a value until get runs.
   */
  private final Provider<OrderSetQuery> getOrderProvider;

  private final Provider<EmptyResultQuery> cancelOrderProvider;

  private final Provider<GetOrderUseCase> postOrderReceiveProvider;

  private final Provider<GetAddressUseCase> getAddressProvider;

  public OrderDetailPresenter_Factory(
      Provider<OrderSetQuery> getOrderProvider,
      Provider<EmptyResultQuery> cancelOrderProvider,
      Provider<GetOrderUseCase> postOrderReceiveProvider,
      Provider<GetAddressUseCase> getAddressProvider) {
    this.getOrderProvider = getOrderProvider;
    this.cancelOrderProvider = cancelOrderProvider;
    this.postOrderReceiveProvider = postOrderReceiveProvider;
    this.getAddressProvider = getAddressProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // The fields are null after construction and are filled only by the four inject calls below.
    OrderDetailPresenter instance = new OrderDetailPresenter();
    OrderDetailPresenter_MembersInjector.injectGetOrder(instance, getOrderProvider.get());
    OrderDetailPresenter_MembersInjector.injectCancelOrder(instance, cancelOrderProvider.get());
    OrderDetailPresenter_MembersInjector.injectPostOrderReceive(
        instance, postOrderReceiveProvider.get());
    OrderDetailPresenter_MembersInjector.injectGetAddress(instance, getAddressProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it also leaves the providers unresolved until get.
   */
  public static OrderDetailPresenter_Factory create(
      Provider<OrderSetQuery> getOrderProvider,
      Provider<EmptyResultQuery> cancelOrderProvider,
      Provider<GetOrderUseCase> postOrderReceiveProvider,
      Provider<GetAddressUseCase> getAddressProvider) {
    return new OrderDetailPresenter_Factory(
        getOrderProvider, cancelOrderProvider, postOrderReceiveProvider, getAddressProvider);
  }

  /**
   * Skips field injection, so the caller must fill all four query fields before the presenter is
   * used.
   */
  public static OrderDetailPresenter newOrderDetailPresenter() {
    return new OrderDetailPresenter();
  }
}
