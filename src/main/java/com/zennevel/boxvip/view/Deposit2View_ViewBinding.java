/*
 * Wires Deposit2View's fields to the views in its inflated layout and routes clicks on the payment
 * text and the arrow image to showChoosePaymentPopupWindow through debouncing listeners. unbind
 * reverses this by nulling the target's fields and detaching both listeners, and it may run only
 * once.
 */
package com.zennevel.boxvip.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class Deposit2View_ViewBinding implements Unbinder {
  private Deposit2View target;

  private View viewTextPayment;

  private View viewImageArrow;

  @UiThread
  public Deposit2View_ViewBinding(Deposit2View target) {
    // With no separate source, the target itself is the root searched for child views.
    this(target, target);
  }

  @UiThread
  public Deposit2View_ViewBinding(final Deposit2View target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.deposit_radio_group, "field 'radioGroup'", RadioGroup.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.text_payment, "field 'textPayment' and method 'showChoosePaymentPopupWindow'");
    target.textPayment = Utils.castView(view, R.id.text_payment, "field 'textPayment'", TextView.class);
    // Kept so unbind can remove the click listener later.
    viewTextPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showChoosePaymentPopupWindow();
      }
    });
    target.depositRadioBtn = Utils.findRequiredViewAsType(source, R.id.deposit_svip_selecter, "field 'depositRadioBtn'", RadioButton.class);
    // The arrow has no field of its own and is looked up only to attach the same click handler.
    view = Utils.findRequiredView(source, R.id.image_arrow, "method 'showChoosePaymentPopupWindow'");
    viewImageArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showChoosePaymentPopupWindow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Deposit2View target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.textPayment = null;
    target.depositRadioBtn = null;

    viewTextPayment.setOnClickListener(null);
    viewTextPayment = null;
    viewImageArrow.setOnClickListener(null);
    viewImageArrow = null;
  }
}
