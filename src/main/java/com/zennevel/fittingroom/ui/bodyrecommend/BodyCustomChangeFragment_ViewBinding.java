/*
 * ButterKnife binding for BodyCustomChangeFragment. The constructor looks up the four section
 * layouts and the two buttons in the inflated view, stores the layouts in the fragment and routes
 * button clicks to onCancelClick and onConfirmClick. unbind reverses this by nulling the
 * fragment's view fields and detaching both listeners, and it may be called only once.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class BodyCustomChangeFragment_ViewBinding implements Unbinder {
  private BodyCustomChangeFragment target;

  private View btnToShopView;

  private View textConfirmView;

  @UiThread
  public BodyCustomChangeFragment_ViewBinding(BodyCustomChangeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, naming the field in
    // the message, so a layout mismatch fails at bind time.
    target.layoutBmi = Utils.findRequiredViewAsType(source, R.id.layout_bmi, "field 'layoutBmi'", ViewGroup.class);
    target.layoutBodyShape = Utils.findRequiredViewAsType(source, R.id.layout_body_shape, "field 'layoutBodyShape'", ViewGroup.class);
    target.layoutBodyRatio = Utils.findRequiredViewAsType(source, R.id.layout_body_ratio, "field 'layoutBodyRatio'", ViewGroup.class);
    target.layoutBodyAdjust = Utils.findRequiredViewAsType(source, R.id.layout_body_adjust, "field 'layoutBodyAdjust'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_to_shop, "method 'onCancelClick'");
    btnToShopView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_confirm, "method 'onConfirmClick'");
    textConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyCustomChangeFragment target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBmi = null;
    target.layoutBodyShape = null;
    target.layoutBodyRatio = null;
    target.layoutBodyAdjust = null;

    // The button views are kept only so that their listeners can be removed here, releasing the
    // anonymous classes that hold target.
    btnToShopView.setOnClickListener(null);
    btnToShopView = null;
    textConfirmView.setOnClickListener(null);
    textConfirmView = null;
  }
}
