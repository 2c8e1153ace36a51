/*
 * Attaches MemberVerifyFragment's two layout fields and its return-deposit click handler to views
 * looked up in a source view, and detaches them again in unbind. The constructor runs on the UI
 * thread and must finish before the fragment touches those fields. unbind works once: a second
 * call throws.
 */
package com.zennevel.boxvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class MemberVerifyFragment_ViewBinding implements Unbinder {
  private MemberVerifyFragment target;

  /**
   * The return-deposit view is kept so that unbind can remove the listener from the same view it
   * was attached to.
   */
  private View view2131362870;

  @UiThread
  public MemberVerifyFragment_ViewBinding(final MemberVerifyFragment target, View source) {
    this.target = target;

    View view;
    target.layoutVerified = Utils.findRequiredView(source, R.id.layout_verified, "field 'layoutVerified'");
    target.layoutHaveDeposit = Utils.findRequiredView(source, R.id.layout_have_deposit, "field 'layoutHaveDeposit'");
    view = Utils.findRequiredView(source, R.id.text_return_deposit, "method 'onReturnDepositClick'");
    view2131362870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnDepositClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberVerifyFragment target = this.target;
    // Clearing target on the next line is what makes a repeated unbind fail here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutVerified = null;
    target.layoutHaveDeposit = null;

    view2131362870.setOnClickListener(null);
    view2131362870 = null;
  }
}
