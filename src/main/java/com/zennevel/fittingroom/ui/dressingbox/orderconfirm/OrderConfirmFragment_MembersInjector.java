/*
 * Dagger MembersInjector for OrderConfirmFragment. It keeps four Providers, and injectMembers
 * pulls one value from each and writes it into the fragment. The EventBus goes through the base
 * fragment's injector, while the presenter, the stock-subscribe use case and the new-spu
 * interactor are assigned by this class's static methods. Those static methods write the fields
 * directly, so the fragment's fields must stay non-private and in this package.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderconfirm;

import com.zennevel.fittingroom.domain.order.StockSubscribeUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderConfirmFragment_MembersInjector implements MembersInjector<OrderConfirmFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<OrderConfirmPresenter> presenterProvider;

  private final Provider<StockSubscribeUseCase> postStockSubscribeNotificationProvider;

  private final Provider<GetFirstNewSpuInteractor> getNewSpuListProvider;

  public OrderConfirmFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<OrderConfirmPresenter> presenterProvider,
      Provider<StockSubscribeUseCase> postStockSubscribeNotificationProvider,
      Provider<GetFirstNewSpuInteractor> getNewSpuListProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.presenterProvider = presenterProvider;
    this.postStockSubscribeNotificationProvider = postStockSubscribeNotificationProvider;
    this.getNewSpuListProvider = getNewSpuListProvider;
  }

  /**
   * Factory equivalent to the constructor; it takes the same four providers in the same order.
   */
  public static MembersInjector<OrderConfirmFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<OrderConfirmPresenter> presenterProvider,
      Provider<StockSubscribeUseCase> postStockSubscribeNotificationProvider,
      Provider<GetFirstNewSpuInteractor> getNewSpuListProvider) {
    return new OrderConfirmFragment_MembersInjector(mEventBusProvider, presenterProvider, postStockSubscribeNotificationProvider, getNewSpuListProvider);
  }

  @Override
  public void injectMembers(OrderConfirmFragment instance) {
    // The base-class field is set first, then the fragment's own fields; every get() runs per
    // injection, so scoping decides whether instances are shared between fragments.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPostStockSubscribeNotification(instance, postStockSubscribeNotificationProvider.get());
    injectGetNewSpuList(instance, getNewSpuListProvider.get());
  }

  /**
   * Being static, this can set the field without a Provider, for example when a caller already
   * holds a presenter.
   */
  public static void injectPresenter(OrderConfirmFragment instance,
      OrderConfirmPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPostStockSubscribeNotification(OrderConfirmFragment instance,
      StockSubscribeUseCase postStockSubscribeNotification) {
    instance.postStockSubscribeNotification = postStockSubscribeNotification;
  }

  public static void injectGetNewSpuList(OrderConfirmFragment instance,
      GetFirstNewSpuInteractor getNewSpuList) {
    instance.getNewSpuList = getNewSpuList;
  }
}
