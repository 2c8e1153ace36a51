/*
 * Connects an add-item grid cell's image, toggle button, price and name views to its view holder's
 * fields by view id, and clears those fields on unbind.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

import pl.droidsonroids.gif.GifImageButton;

public class OutFitAddSPUFragment$RecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutFitAddSPUFragment.RecyclerViewAdapter.ViewHolder target;

  @UiThread
  public OutFitAddSPUFragment$RecyclerViewAdapter$ViewHolder_ViewBinding(
      OutFitAddSPUFragment.RecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated item layout or the view is of
    // another type, so the layout must contain all four views.
    target.SPUImageView = Utils.findRequiredViewAsType(source, R.id.spu_image, "field 'SPUImageView'", ImageView.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.add_spu_toggle_button, "field 'addButton'", GifImageButton.class);
    target.SPUPrice = Utils.findRequiredViewAsType(source, R.id.spu_price, "field 'SPUPrice'", TextView.class);
    target.SPUName = Utils.findRequiredViewAsType(source, R.id.spu_name, "field 'SPUName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutFitAddSPUFragment.RecyclerViewAdapter.ViewHolder target = this.target;
    // Unbind may run only once per binding; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the holder is no longer
    // reachable from this binding.
    this.target = null;

    target.SPUImageView = null;
    target.addButton = null;
    target.SPUPrice = null;
    target.SPUName = null;
  }
}
