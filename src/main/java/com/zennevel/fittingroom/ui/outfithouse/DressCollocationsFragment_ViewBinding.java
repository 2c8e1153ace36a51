/*
 * Finds the RecyclerView in the inflated view, assigns it to the fragment's field, and clears it
 * again on unbind. unbind can run only once: it drops its target reference first, so a second call
 * throws IllegalStateException.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class DressCollocationsFragment_ViewBinding implements Unbinder {
  private DressCollocationsFragment target;

  @UiThread
  public DressCollocationsFragment_ViewBinding(DressCollocationsFragment target, View source) {
    this.target = target;

    // Fails if there is no view with this id or if it is not a RecyclerView; the quoted field name
    // appears in that error message.
    target.rvClothsInWardrobe = Utils.findRequiredViewAsType(source, R.id.rv_cloths_in_wardrobe, "field 'rvClothsInWardrobe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DressCollocationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClothsInWardrobe = null;
  }
}
