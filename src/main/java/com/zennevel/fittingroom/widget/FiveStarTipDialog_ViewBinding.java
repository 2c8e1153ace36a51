/*
 * Binds the confirm TextView of a FiveStarTipDialog from its source view by id, and clears that
 * field again on unbind.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class FiveStarTipDialog_ViewBinding implements Unbinder {
  private FiveStarTipDialog target;

  @UiThread
  public FiveStarTipDialog_ViewBinding(FiveStarTipDialog target, View source) {
    this.target = target;

    // Fails at once if the text_confirm id is missing from the source or is not a TextView.
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.text_confirm, "field 'button_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveStarTipDialog target = this.target;
    // A second unbind() throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_confirm = null;
  }
}
