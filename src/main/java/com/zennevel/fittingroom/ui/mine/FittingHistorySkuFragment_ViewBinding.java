/*
 * Binds the history fragment's empty-state view on top of the bindings the parent class's binding
 * sets up, and clears it again on unbind.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.CollocationSkusFragment_ViewBinding;

public class FittingHistorySkuFragment_ViewBinding extends CollocationSkusFragment_ViewBinding {
  private FittingHistorySkuFragment target;

  @UiThread
  public FittingHistorySkuFragment_ViewBinding(FittingHistorySkuFragment target, View source) {
    // The parent binding runs first, so inherited fields are bound before this class adds its own.
    super(target, source);

    this.target = target;

    target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
  }

  @Override
  public void unbind() {
    FittingHistorySkuFragment target = this.target;
    // Unbinding twice throws instead of silently clearing a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;

    super.unbind();
  }
}
