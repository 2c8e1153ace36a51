package com.zennevel.fittingroom.widget;

import com.zennevel.fittingroom.domain.order.EmptyResultQuery;
import com.zennevel.fittingroom.domain.order.OrderActionTask;

/**
 * Sets one field of CancelOrderPopupWindow per call, chosen by the type of the value: the form in
 * which the fitting-room component hands its values over.
 */
public final class CancelOrderPopupWindowMembersInjector {
  private CancelOrderPopupWindowMembersInjector() {
  }

  public static void injectFields(CancelOrderPopupWindow instance, EmptyResultQuery value) {
    CancelOrderPopupWindow_MembersInjector.setCancelOrderRepository(instance, value);
  }

  public static void injectFields(CancelOrderPopupWindow instance, OrderActionTask value) {
    CancelOrderPopupWindow_MembersInjector.setCancelOrderUseCase(instance, value);
  }
}
