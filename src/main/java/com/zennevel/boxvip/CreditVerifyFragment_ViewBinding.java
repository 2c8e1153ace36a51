/*
 * Wires CreditVerifyFragment's views to its fields and click handlers. The two channel selectors
 * and the pay button are stored in fields and also get DebouncingOnClickListener clicks, while
 * go_to_zhima only gets a click handler. Every clickable view is kept so that unbind can remove
 * its listener.
 */
package com.zennevel.boxvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class CreditVerifyFragment_ViewBinding implements Unbinder {
  private CreditVerifyFragment target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View zhifubaoView;

  private View wechatView;

  private View payView;

  private View zhimaView;

  @UiThread
  public CreditVerifyFragment_ViewBinding(final CreditVerifyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.select_zhifubao, "field 'select_zhifubao' and method 'onZhifubaoClick'");
    target.select_zhifubao = Utils.castView(view, R.id.select_zhifubao, "field 'select_zhifubao'", ImageView.class);
    zhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZhifubaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_wechat, "field 'select_wechat' and method 'onWechatClick'");
    target.select_wechat = Utils.castView(view, R.id.select_wechat, "field 'select_wechat'", ImageView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'text_pay' and method 'onConfirmClick'");
    target.text_pay = Utils.castView(view, R.id.pay, "field 'text_pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    // go_to_zhima has no field, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.go_to_zhima, "method 'onCreditClick'");
    zhimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditVerifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind is detected by the check above.
    this.target = null;

    target.select_zhifubao = null;
    target.select_wechat = null;
    target.text_pay = null;

    // The anonymous listeners capture the fragment, so removing them releases that reference from
    // the views.
    zhifubaoView.setOnClickListener(null);
    zhifubaoView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    payView.setOnClickListener(null);
    payView = null;
    zhimaView.setOnClickListener(null);
    zhimaView = null;
  }
}
