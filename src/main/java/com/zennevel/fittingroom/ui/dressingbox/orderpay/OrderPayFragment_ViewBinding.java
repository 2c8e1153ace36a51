/*
 * Connects OrderPayFragment to its layout. The constructor looks up each bound view by id, checks
 * its type, stores it in the fragment's field, and attaches click listeners that call the
 * fragment's handler methods. The views that carry a listener are kept, so that unbind can detach
 * them. unbind undoes all of this by nulling the fragment's view fields and removing the
 * listeners, and it can run only once per binding.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OrderPayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as released.
   */
  private OrderPayFragment target;

  /**
   * These views hold a click listener and are kept only so unbind can remove it. The coupon and
   * retry areas have no fragment field, so these fields are their only references here.
   */
  private View aliPayClickView;

  private View wechatPayClickView;

  private View confirmClickView;

  private View couponClickView;

  private View retryClickView;

  /**
   * Must run on the UI thread, with source as the fragment's root view. A missing id or a wrong
   * view type throws, and the error names the field or method given in the description string.
   */
  @UiThread
  public OrderPayFragment_ViewBinding(final OrderPayFragment target, View source) {
    this.target = target;

    View view;
    target.layoutSkuList = Utils.findRequiredViewAsType(source, R.id.layout_sku_list, "field 'layoutSkuList'", LinearLayout.class);
    target.textRemainProductNumber = Utils.findRequiredViewAsType(source, R.id.text_remain_product_number, "field 'textRemainProductNumber'", TextView.class);
    target.textProductAllPrice = Utils.findRequiredViewAsType(source, R.id.text_product_all_price, "field 'textProductAllPrice'", TextView.class);
    target.text24HourCountView = Utils.findRequiredViewAsType(source, R.id.text_24_hour_count_view, "field 'text24HourCountView'", TextView.class);
    target.text24Hour = Utils.findRequiredViewAsType(source, R.id.text_24_hour, "field 'text24Hour'", TextView.class);
    target.groupQuickPay = Utils.findRequiredViewAsType(source, R.id.group_quick_pay, "field 'groupQuickPay'", Group.class);
    target.text90DiscountPrice = Utils.findRequiredViewAsType(source, R.id.text_90_percent_price, "field 'text90DiscountPrice'", TextView.class);
    target.group90Percent = Utils.findRequiredViewAsType(source, R.id.group_90_percent, "field 'group90Percent'", Group.class);
    target.textCouponContent = Utils.findRequiredViewAsType(source, R.id.text_coupon_content, "field 'textCouponContent'", TextView.class);
    target.textCouponDiscount = Utils.findRequiredViewAsType(source, R.id.text_coupon_discount, "field 'textCouponDiscount'", TextView.class);
    target.groupCoupon = Utils.findRequiredViewAsType(source, R.id.group_coupon, "field 'groupCoupon'", Group.class);
    // containerVipSelecter and vipClickArea are bound as plain View, so no type cast is checked
    // for them.
    target.containerVipSelecter = Utils.findRequiredView(source, R.id.container_vip_selecter, "field 'containerVipSelecter'");
    target.btnVipSelecter = Utils.findRequiredViewAsType(source, R.id.btn_vip_selecter, "field 'btnVipSelecter'", ImageView.class);
    target.vipClickArea = Utils.findRequiredView(source, R.id.vip_click_area, "field 'vipClickArea'");
    target.textVipSelecterPrice = Utils.findRequiredViewAsType(source, R.id.text_vip_selecter_price, "field 'textVipSelecterPrice'", TextView.class);
    target.textVip90PercentPrice = Utils.findRequiredViewAsType(source, R.id.text_vip_90_percent_price, "field 'textVip90PercentPrice'", TextView.class);
    target.groupVip90Percent = Utils.findRequiredViewAsType(source, R.id.group_vip_90_percent, "field 'groupVip90Percent'", Group.class);
    target.textAllPrice = Utils.findRequiredViewAsType(source, R.id.text_all_price, "field 'textAllPrice'", TextView.class);
    // A view that is both a field and a click target is found once, then cast, stored for unbind
    // and given its listener.
    view = Utils.findRequiredView(source, R.id.selecter_pay_type_ali, "field 'btnAliPaySelecter' and method 'onAliPayClick'");
    target.btnAliPaySelecter = Utils.castView(view, R.id.selecter_pay_type_ali, "field 'btnAliPaySelecter'", ImageView.class);
    aliPayClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its posted reset has
    // run. A rapid double tap therefore calls the handler once, which matters most for confirm and
    // payment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAliPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selecter_pay_type_wechat, "field 'btnWechatSelecter' and method 'onWeChatPayClick'");
    target.btnWechatSelecter = Utils.castView(view, R.id.selecter_pay_type_wechat, "field 'btnWechatSelecter'", ImageView.class);
    wechatPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onConfirmClick'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.layoutNetworkError = Utils.findRequiredView(source, R.id.layout_network_error, "field 'layoutNetworkError'");
    // coupon_click_area and text_retry are bound only for clicks; the fragment has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.coupon_click_area, "method 'onCouponClick'");
    couponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_retry, "method 'onRetryClick'");
    retryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the layout's views once the binding is
    // released.
    target.layoutSkuList = null;
    target.textRemainProductNumber = null;
    target.textProductAllPrice = null;
    target.text24HourCountView = null;
    target.text24Hour = null;
    target.groupQuickPay = null;
    target.text90DiscountPrice = null;
    target.group90Percent = null;
    target.textCouponContent = null;
    target.textCouponDiscount = null;
    target.groupCoupon = null;
    target.containerVipSelecter = null;
    target.btnVipSelecter = null;
    target.vipClickArea = null;
    target.textVipSelecterPrice = null;
    target.textVip90PercentPrice = null;
    target.groupVip90Percent = null;
    target.textAllPrice = null;
    target.btnAliPaySelecter = null;
    target.btnWechatSelecter = null;
    target.textConfirm = null;
    target.scrollView = null;
    target.layoutNetworkError = null;

    // Each anonymous listener captures the fragment. Removing the listeners means a view that
    // outlives the fragment no longer keeps it reachable.
    aliPayClickView.setOnClickListener(null);
    aliPayClickView = null;
    wechatPayClickView.setOnClickListener(null);
    wechatPayClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    couponClickView.setOnClickListener(null);
    couponClickView = null;
    retryClickView.setOnClickListener(null);
    retryClickView = null;
  }
}
