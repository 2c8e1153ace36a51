/*
 * Binds CreditCertActFragment's two verification buttons. The constructor looks up both views and
 * attaches debounced listeners that call toZhiMaVerify and toDepositVerify. unbind detaches those
 * listeners and drops every reference.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class CreditCertActFragment_ViewBinding implements Unbinder {
  private CreditCertActFragment target;

  private View viewZhima;

  private View viewDeposit;

  @UiThread
  public CreditCertActFragment_ViewBinding(final CreditCertActFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.zhima, "method 'toZhiMaVerify'");
    viewZhima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toZhiMaVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.deposit, "method 'toDepositVerify'");
    viewDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toDepositVerify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewZhima.setOnClickListener(null);
    viewZhima = null;
    viewDeposit.setOnClickListener(null);
    viewDeposit = null;
  }
}
