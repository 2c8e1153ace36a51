/*
 * Binds a DiyItemHolder's checkable item view: the constructor finds the view by id in the row's
 * root view and stores it in the holder's field. unbind clears that field again, and a second
 * unbind throws IllegalStateException.
 */
package com.zennevel.fittingroom.ui.diy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.CheckableDiyItemView;

public class DiyItemAdapter$DiyItemHolder_ViewBinding implements Unbinder {
  private DiyItemAdapter.DiyItemHolder target;

  @UiThread
  public DiyItemAdapter$DiyItemHolder_ViewBinding(DiyItemAdapter.DiyItemHolder target,
      View source) {
    this.target = target;

    target.checkableDiyItem = Utils.findRequiredViewAsType(source, R.id.checkable_diy_item, "field 'checkableDiyItem'", CheckableDiyItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiyItemAdapter.DiyItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes any later unbind fail at the check above
    // rather than run again.
    this.target = null;

    target.checkableDiyItem = null;
  }
}
