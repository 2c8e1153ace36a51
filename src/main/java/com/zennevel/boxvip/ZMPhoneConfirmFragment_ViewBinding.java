/*
 * Links a ZMPhoneConfirmFragment to its layout views. The constructor looks up the check button,
 * the phone field and the cancel button in the source view, assigns them to the fragment fields,
 * and wires the two buttons to onZMCreditClick and onCancelClick. unbind undoes this: it clears
 * the fields and listeners, and it may run only once per binding.
 */
package com.zennevel.boxvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ZMPhoneConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding as cleared.
   */
  private ZMPhoneConfirmFragment target;

  /**
   * The button views are kept so unbind can remove their listeners.
   */
  private View checkButtonView;

  private View cancelButtonView;

  @UiThread
  public ZMPhoneConfirmFragment_ViewBinding(final ZMPhoneConfirmFragment target, View source) {
    this.target = target;

    View view;
    // Throws if btn_zm_check is absent; the description string names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_zm_check, "field 'mBtnZMCheck' and method 'onZMCreditClick'");
    target.mBtnZMCheck = Utils.castView(view, R.id.btn_zm_check, "field 'mBtnZMCheck'", Button.class);
    checkButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap starts a single auth
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onZMCreditClick();
      }
    });
    // The phone field is found and cast in one step, with no click handler.
    target.etZMPhone = Utils.findRequiredViewAsType(source, R.id.et_zm_phone, "field 'etZMPhone'", EditText.class);
    // The cancel button goes through the same lookup, cast and listener sequence as the check
    // button.
    view = Utils.findRequiredView(source, R.id.btn_zm_cancel, "field 'mBtnZMCancel' and method 'onCancelClick'");
    target.mBtnZMCancel = Utils.castView(view, R.id.btn_zm_cancel, "field 'mBtnZMCancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZMPhoneConfirmFragment target = this.target;
    // A second unbind fails fast here instead of dereferencing the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnZMCheck = null;
    target.etZMPhone = null;
    target.mBtnZMCancel = null;

    // The listeners are removed before the references are dropped, so the views no longer hold a
    // callback into the fragment.
    checkButtonView.setOnClickListener(null);
    checkButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
