/*
 * Looks up the three views of a collocation info row by id and stores them on the holder's fields,
 * then clears them again on unbind. Each lookup is required, so a layout missing any of these ids
 * fails when the binding is built rather than leaving a null field.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.TagGroup;

public class CollocationInfoViewBinder$CollocationInfoHolder_ViewBinding implements Unbinder {
  private CollocationInfoViewBinder.CollocationInfoHolder target;

  @UiThread
  public CollocationInfoViewBinder$CollocationInfoHolder_ViewBinding(
      CollocationInfoViewBinder.CollocationInfoHolder target, View source) {
    this.target = target;

    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", TagGroup.class);
    target.viewBelowDesc = Utils.findRequiredView(source, R.id.view_below_desc, "field 'viewBelowDesc'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationInfoViewBinder.CollocationInfoHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDesc = null;
    target.tagGroup = null;
    target.viewBelowDesc = null;
  }
}
