/*
 * Assigns DepositView's four text views from the source view and resolves its main color and two
 * drawables through the source view's context. unbind nulls the view fields and may run only once.
 */
package com.zennevel.boxvip.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class DepositView_ViewBinding implements Unbinder {
  private DepositView target;

  @UiThread
  public DepositView_ViewBinding(DepositView target) {
    // The target view is also the root searched for children.
    this(target, target);
  }

  @UiThread
  public DepositView_ViewBinding(DepositView target, View source) {
    this.target = target;

    target.textDeposit = Utils.findRequiredViewAsType(source, R.id.text_deposit, "field 'textDeposit'", TextView.class);
    target.textVerifiyStatus = Utils.findRequiredViewAsType(source, R.id.text_verifiy_status, "field 'textVerifiyStatus'", TextView.class);
    target.textZero = Utils.findRequiredViewAsType(source, R.id.text_zero, "field 'textZero'", TextView.class);
    target.creditStatus = Utils.findRequiredViewAsType(source, R.id.credit_status, "field 'creditStatus'", TextView.class);
    // Resources are resolved with ContextCompat, which works across Android API levels.
    Context context = source.getContext();
    target.mainColor = ContextCompat.getColor(context, com.zennevel.baselibrary.R.color.medel_main_color);
    target.creditBackgroud = ContextCompat.getDrawable(context, com.zennevel.baselibrary.R.drawable.shape_radius_50_color_fb4e6a_stroke_1px);
    target.creditDetail = ContextCompat.getDrawable(context, com.zennevel.baselibrary.R.drawable.ic_list_detail);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositView target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared, and the color and drawables stay assigned.
    target.textDeposit = null;
    target.textVerifiyStatus = null;
    target.textZero = null;
    target.creditStatus = null;
  }
}
