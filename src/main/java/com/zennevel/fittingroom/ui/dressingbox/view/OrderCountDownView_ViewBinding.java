/*
 * Binds four views of an OrderCountDownView layout to the view's fields using required lookups,
 * which throw if an id is missing or a view has the wrong type. There are no click handlers, so
 * unbind only clears the stored target and the four fields. A second unbind throws. The view binds
 * again on every attach, so each attach creates a new instance.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OrderCountDownView_ViewBinding implements Unbinder {
  private OrderCountDownView target;

  @UiThread
  public OrderCountDownView_ViewBinding(OrderCountDownView target) {
    // The view passes itself, so the ids are searched within its own inflated children.
    this(target, target);
  }

  @UiThread
  public OrderCountDownView_ViewBinding(OrderCountDownView target, View source) {
    this.target = target;

    target.textCountDown = Utils.findRequiredViewAsType(source, R.id.text_count_down, "field 'textCountDown'", TextView.class);
    target.textRemainHint = Utils.findRequiredViewAsType(source, R.id.text_remain_hint, "field 'textRemainHint'", TextView.class);
    target.imgClock = Utils.findRequiredViewAsType(source, R.id.img_clock, "field 'imgClock'", ImageView.class);
    target.layoutCountDown = Utils.findRequiredView(source, R.id.layout_count_down, "field 'layoutCountDown'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCountDownView target = this.target;
    // this.target is nulled before the fields, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCountDown = null;
    target.textRemainHint = null;
    target.imgClock = null;
    target.layoutCountDown = null;
  }
}
