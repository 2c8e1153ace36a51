/*
 * Builds OrderPayPresenter instances for a dagger graph. It keeps one provider per injected task,
 * and get() constructs a presenter and then sets each of its six task fields from a new provider
 * call through OrderPayPresenter_MembersInjector.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderpay;

import com.zennevel.fittingroom.domain.order.OrderSetQuery;
import com.zennevel.fittingroom.domain.order.PreGetOrderPayTask;
import com.zennevel.fittingroom.domain.order.PreGetOrderPayForcedTask;
import com.zennevel.fittingroom.domain.order.PayTask2;
import com.zennevel.fittingroom.domain.order.AliPayTask;
import com.zennevel.fittingroom.domain.order.WechatOrderPayQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPayPresenter_Factory implements Factory<OrderPayPresenter> {
  private final Provider<WechatOrderPayQuery> postWeChatPayProvider;

  private final Provider<AliPayTask> postAliPayProvider;

  private final Provider<OrderSetQuery> getOrderProvider;

  private final Provider<PayTask2> notifyOrderProvider;

  private final Provider<PreGetOrderPayTask> getPrePayProvider;

  private final Provider<PreGetOrderPayForcedTask> getPrePayWithVipProvider;

  public OrderPayPresenter_Factory(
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

  @Override
  public OrderPayPresenter get() {
    // The constructor already injects from the application components and registers on EventBus;
    // the calls below then replace those six fields with the providers' values.
    OrderPayPresenter instance = new OrderPayPresenter();
    OrderPayPresenter_MembersInjector.injectPostWeChatPay(instance, postWeChatPayProvider.get());
    OrderPayPresenter_MembersInjector.injectPostAliPay(instance, postAliPayProvider.get());
    OrderPayPresenter_MembersInjector.injectGetOrder(instance, getOrderProvider.get());
    OrderPayPresenter_MembersInjector.injectNotifyOrder(instance, notifyOrderProvider.get());
    OrderPayPresenter_MembersInjector.injectGetPrePay(instance, getPrePayProvider.get());
    OrderPayPresenter_MembersInjector.injectGetPrePayWithVip(
        instance, getPrePayWithVipProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor; providers are stored here and are
   * not called until get().
   */
  public static OrderPayPresenter_Factory create(
      Provider<WechatOrderPayQuery> postWeChatPayProvider,
      Provider<AliPayTask> postAliPayProvider,
      Provider<OrderSetQuery> getOrderProvider,
      Provider<PayTask2> notifyOrderProvider,
      Provider<PreGetOrderPayTask> getPrePayProvider,
      Provider<PreGetOrderPayForcedTask> getPrePayWithVipProvider) {
    return new OrderPayPresenter_Factory(
        postWeChatPayProvider,
        postAliPayProvider,
        getOrderProvider,
        notifyOrderProvider,
        getPrePayProvider,
        getPrePayWithVipProvider);
  }

  /**
   * Returns a presenter that has only the constructor's own injection, without using any provider.
   */
  public static OrderPayPresenter newOrderPayPresenter() {
    return new OrderPayPresenter();
  }
}
