/*
 * Binds NickNameFragment's views. The constructor looks up each required view in the fragment's
 * root, assigns it to the fragment's field, and attaches debounced click listeners that call
 * clickEdt, clickConfirm, clicktryout and delete. The clicked views are kept in fields so that
 * unbind can detach their listeners; unbind also nulls every bound field on the fragment.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class NickNameFragment_ViewBinding implements Unbinder {
  private NickNameFragment target;

  private View edtNeckNameView;

  private View btnConfirmView;

  private View tryoutView;

  private View deleteView;

  @UiThread
  public NickNameFragment_ViewBinding(final NickNameFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type. This makes a mismatched layout fail at bind time.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edt_neck_name, "field 'edtNeckName' and method 'clickEdt'");
    target.edtNeckName = Utils.castView(view, R.id.edt_neck_name, "field 'edtNeckName'", EditText.class);
    edtNeckNameView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
    // posts after each click, so a quick double tap calls clickEdt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdt();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'clickConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    target.firstTv = Utils.findRequiredViewAsType(source, R.id.first_tv, "field 'firstTv'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tryout, "field 'tvTryout' and method 'clicktryout'");
    target.tvTryout = Utils.castView(view, R.id.tv_tryout, "field 'tvTryout'", TextView.class);
    tryoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktryout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_all, "field 'btnDeleteAll' and method 'delete'");
    target.btnDeleteAll = Utils.castView(view, R.id.btn_delete_all, "field 'btnDeleteAll'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitle = null;
    target.edtNeckName = null;
    target.btnConfirm = null;
    target.firstTv = null;
    target.tvInfo = null;
    target.tvTryout = null;
    target.btnDeleteAll = null;

    // Removing the listeners means the views no longer reach the fragment after unbinding.
    edtNeckNameView.setOnClickListener(null);
    edtNeckNameView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tryoutView.setOnClickListener(null);
    tryoutView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
