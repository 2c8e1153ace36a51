/*
 * Sets a HadDressFragment's recyclerView field from the inflated layout and clears it on unbind;
 * the fragment's onCreateView creates this through ButterKnife.bind, and onDestroyView calls
 * unbind.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Binds recycler_view only. Construction throws if the inflated layout lacks it.
 */
public class HadDressFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks this binding as spent.
   */
  private HadDressFragment target;

  @UiThread
  public HadDressFragment_ViewBinding(HadDressFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HadDressFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment must not touch recyclerView until it is bound again.
    target.recyclerView = null;
  }
}
