/*
 * Sets VipPayFragment's bound view fields from the inflated layout. Clicks on the user-agreement
 * text and on the pay button are routed to the fragment's handlers through
 * DebouncingOnClickListener. Any required view missing from the layout makes the constructor throw
 * instead of leaving a field null. unbind clears every field, detaches both listeners, and throws
 * if it is called a second time.
 */
package com.zennevel.boxvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.boxvip.view.DepositView;
import com.zennevel.boxvip.view.PaymentView;
import com.zennevel.fittingroom.R;

public class VipPayFragment_ViewBinding implements Unbinder {
  private VipPayFragment target;

  /**
   * Agreement text view, kept so unbind can detach its listener.
   */
  private View view2131363625;

  /**
   * Pay button, kept so unbind can detach its listener.
   */
  private View view2131362070;

  @UiThread
  public VipPayFragment_ViewBinding(final VipPayFragment target, View source) {
    this.target = target;

    View view;
    target.textTotalPrice = Utils.findRequiredViewAsType(source, R.id.text_total_price, "field 'textTotalPrice'", TextView.class);
    target.depositView = Utils.findRequiredViewAsType(source, R.id.deposit_view, "field 'depositView'", DepositView.class);
    target.paymentView = Utils.findRequiredViewAsType(source, R.id.payment_view, "field 'paymentView'", PaymentView.class);
    // This view serves both as a field and as a click target, so it is found once and then cast.
    // The description names both uses, so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.text_user_agreement, "field 'textUserAgreement' and method 'onUserAgreementClick'");
    target.textUserAgreement = Utils.castView(view, R.id.text_user_agreement, "field 'textUserAgreement'", TextView.class);
    view2131363625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAgreementClick();
      }
    });
    target.textVipPriceUnmark = Utils.findRequiredViewAsType(source, R.id.vip_price_unmark, "field 'textVipPriceUnmark'", TextView.class);
    target.notPayContainer = Utils.findRequiredView(source, R.id.vip_not_pay_btn_container, "field 'notPayContainer'");
    target.payContainer = Utils.findRequiredView(source, R.id.vip_pay_btn_container, "field 'payContainer'");
    target.layoutVipPayedContainer = Utils.findRequiredView(source, R.id.vip_payed_container, "field 'layoutVipPayedContainer'");
    target.layoutVipPayContainer = Utils.findRequiredView(source, R.id.vip_pay_container, "field 'layoutVipPayContainer'");
    target.textVipEndAt = Utils.findRequiredViewAsType(source, R.id.vip_payed_end_at, "field 'textVipEndAt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_pay, "method 'onPayClick'");
    view2131362070 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap does not
    // call onPayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the guard above.
    this.target = null;

    target.textTotalPrice = null;
    target.depositView = null;
    target.paymentView = null;
    target.textUserAgreement = null;
    target.textVipPriceUnmark = null;
    target.notPayContainer = null;
    target.payContainer = null;
    target.layoutVipPayedContainer = null;
    target.layoutVipPayContainer = null;
    target.textVipEndAt = null;

    view2131363625.setOnClickListener(null);
    view2131363625 = null;
    view2131362070.setOnClickListener(null);
    view2131362070 = null;
  }
}
