/*
 * Binds FreeCollocationFragment's ll_list and ll_detail containers as required views and nulls
 * them again on unbind. There are no listeners here, and a second unbind throws
 * IllegalStateException.
 */
package com.zennevel.fittingroom.ui.diy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class FreeCollocationFragment_ViewBinding implements Unbinder {
  private FreeCollocationFragment target;

  @UiThread
  public FreeCollocationFragment_ViewBinding(FreeCollocationFragment target, View source) {
    this.target = target;

    // If the id is missing or not a LinearLayout, findRequiredViewAsType throws, and the message
    // names the field.
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeCollocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llList = null;
    target.llDetail = null;
  }
}
