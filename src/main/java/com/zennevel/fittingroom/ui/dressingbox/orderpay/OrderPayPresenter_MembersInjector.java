/*
 * Sets the six injected fields of OrderPayPresenter. injectMembers takes one value from each
 * stored provider and passes it to the matching static method, and OrderPayPresenter_Factory.get
 * calls those static methods directly. The fields are package-private, so this class has to stay
 * in the presenter's package.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderpay;

import com.zennevel.fittingroom.domain.order.OrderSetQuery;
import com.zennevel.fittingroom.domain.order.PreGetOrderPayTask;
import com.zennevel.fittingroom.domain.order.PreGetOrderPayForcedTask;
import com.zennevel.fittingroom.domain.order.PayTask2;
import com.zennevel.fittingroom.domain.order.AliPayTask;
import com.zennevel.fittingroom.domain.order.WechatOrderPayQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayPresenter_MembersInjector implements MembersInjector<OrderPayPresenter> {
  private final Provider<WechatOrderPayQuery> postWeChatPayProvider;

  private final Provider<AliPayTask> postAliPayProvider;

  private final Provider<OrderSetQuery> getOrderProvider;

  private final Provider<PayTask2> notifyOrderProvider;

  private final Provider<PreGetOrderPayTask> getPrePayProvider;

  private final Provider<PreGetOrderPayForcedTask> getPrePayWithVipProvider;

  public OrderPayPresenter_MembersInjector(
      Provider<WechatOrderPayQuery> postWeChatPayProvider,
      Provider<AliPayTask> postAliPayProvider,
      Provider<OrderSetQuery> getOrderProvider,
      Provider<PayTask2> notifyOrderProvider,
      Provider<PreGetOrderPayTask> getPrePayProvider,
      Provider<PreGetOrderPayForcedTask> getPrePayWithVipProvider) {
    this.postWeChatPayProvider = postWeChatPayProvider;
    this.postAliPayProvider = postAliPayProvider;
    this.getOrderProvider = getOrderProvider;
    this.notifyOrderProvider = notifyOrderProvider;
    this.getPrePayProvider = getPrePayProvider;
    this.getPrePayWithVipProvider = getPrePayWithVipProvider;
  }

  /**
   * Providers are only stored here and are not called until injectMembers runs.
   */
  public static MembersInjector<OrderPayPresenter> create(
      Provider<WechatOrderPayQuery> postWeChatPayProvider,
      Provider<AliPayTask> postAliPayProvider,
      Provider<OrderSetQuery> getOrderProvider,
      Provider<PayTask2> notifyOrderProvider,
      Provider<PreGetOrderPayTask> getPrePayProvider,
      Provider<PreGetOrderPayForcedTask> getPrePayWithVipProvider) {
    return new OrderPayPresenter_MembersInjector(
        postWeChatPayProvider,
        postAliPayProvider,
        getOrderProvider,
        notifyOrderProvider,
        getPrePayProvider,
        getPrePayWithVipProvider);
  }

  @Override
  public void injectMembers(OrderPayPresenter instance) {
    // Each provider is called once per injectMembers call, so whether a value is new or shared
    // depends on how that provider is bound.
    injectPostWeChatPay(instance, postWeChatPayProvider.get());
    injectPostAliPay(instance, postAliPayProvider.get());
    injectGetOrder(instance, getOrderProvider.get());
    injectNotifyOrder(instance, notifyOrderProvider.get());
    injectGetPrePay(instance, getPrePayProvider.get());
    injectGetPrePayWithVip(instance, getPrePayWithVipProvider.get());
  }

  public static void injectPostWeChatPay(
          OrderPayPresenter instance, WechatOrderPayQuery postWeChatPay) {
    // Plain assignment with no null check; it overwrites the value that the presenter's
    // constructor injected.
    instance.postWeChatPay = postWeChatPay;
  }

  public static void injectPostAliPay(OrderPayPresenter instance, AliPayTask postAliPay) {
    instance.postAliPay = postAliPay;
  }

  public static void injectGetOrder(OrderPayPresenter instance, OrderSetQuery getOrder) {
    instance.getOrder = getOrder;
  }

  public static void injectNotifyOrder(OrderPayPresenter instance, PayTask2 notifyOrder) {
    instance.notifyOrder = notifyOrder;
  }

  public static void injectGetPrePay(OrderPayPresenter instance, PreGetOrderPayTask getPrePay) {
    // getPrePay is used by both initOrder and the non-VIP coupon re-pricing, so replacing it
    // changes both paths.
    instance.getPrePay = getPrePay;
  }

  public static void injectGetPrePayWithVip(
          OrderPayPresenter instance, PreGetOrderPayForcedTask getPrePayWithVip) {
    instance.getPrePayWithVip = getPrePayWithVip;
  }
}
