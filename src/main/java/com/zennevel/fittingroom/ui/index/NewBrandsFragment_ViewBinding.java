/*
 * Binds one view from the fragment's root. The constructor looks up recycler_view and stores it,
 * cast, in the fragment's field. unbind then drops the fragment's hold on that view.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills NewBrandsFragment's recyclerView view. unbind() clears them and throws if called twice.
 */
public class NewBrandsFragment_ViewBinding implements Unbinder {
  private NewBrandsFragment target;

  @UiThread
  public NewBrandsFragment_ViewBinding(NewBrandsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a
    // NewBrandsRecyclerView; the quoted field name goes into that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", NewBrandsRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBrandsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later call stop at the guard above.
    this.target = null;

    target.recyclerView = null;
  }
}
