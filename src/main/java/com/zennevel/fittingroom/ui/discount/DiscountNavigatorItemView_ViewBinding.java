/*
 * Assigns the three title TextViews of a DiscountNavigatorItemView, one by one and as the
 * textViews list, from views found under a source view, and nulls them all on unbind; a missing id
 * fails at binding time.
 */
package com.zennevel.fittingroom.ui.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class DiscountNavigatorItemView_ViewBinding implements Unbinder {
  private DiscountNavigatorItemView target;

  @UiThread
  public DiscountNavigatorItemView_ViewBinding(DiscountNavigatorItemView target) {
    this(target, target);
  }

  @UiThread
  public DiscountNavigatorItemView_ViewBinding(DiscountNavigatorItemView target, View source) {
    this.target = target;

    target.textTitle1 = Utils.findRequiredViewAsType(source, R.id.text_title_1, "field 'textTitle1'", TextView.class);
    target.textTitle2 = Utils.findRequiredViewAsType(source, R.id.text_title_2, "field 'textTitle2'", TextView.class);
    target.textTitle3 = Utils.findRequiredViewAsType(source, R.id.text_title_3, "field 'textTitle3'", TextView.class);
    // The list holds the same three view instances as the single fields, in id order, so
    // textViews.get(0) is textTitle1; the host view pairs views with labels by this order.
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text_title_1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_title_2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_title_3, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountNavigatorItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind call throws.
    this.target = null;

    target.textTitle1 = null;
    target.textTitle2 = null;
    target.textTitle3 = null;
    target.textViews = null;
  }
}
