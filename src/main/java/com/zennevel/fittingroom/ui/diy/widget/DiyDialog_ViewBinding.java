package com.zennevel.fittingroom.ui.diy.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Binds DiyDialog's two TextView fields by resource ID and clears them on unbind. One instance
 * serves a single bind and unbind cycle.
 */
public class DiyDialog_ViewBinding implements Unbinder {
  private DiyDialog target;

  @UiThread
  public DiyDialog_ViewBinding(DiyDialog target, View source) {
    this.target = target;

    // The required-view lookup throws if the ID is missing or is not a TextView, and names the
    // field in the message.
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.text_confirm, "field 'button_confirm'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiyDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_confirm = null;
    target.textview = null;
  }
}
