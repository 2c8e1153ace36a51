/*
 * Attaches PicturePickerFragment's list for as long as its view is bound: the constructor puts the
 * BaseRecyclerView found at recycler_view into mRecyclerView, and unbind() sets it back to null.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.BaseRecyclerView;

/**
 * Binds the list of PicturePickerFragment. Construction throws if the layout lacks recycler_view.
 */
public class PicturePickerFragment_ViewBinding implements Unbinder {
  private PicturePickerFragment target;

  @UiThread
  public PicturePickerFragment_ViewBinding(PicturePickerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicturePickerFragment target = this.target;
    // target is nulled on the first unbind(), so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
