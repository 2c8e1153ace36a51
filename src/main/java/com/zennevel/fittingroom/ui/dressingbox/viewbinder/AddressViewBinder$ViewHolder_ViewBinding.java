/*
 * Connects the view fields of an AddressViewBinder.ViewHolder to child views of its row layout by
 * id, and clears them again on unbind. The constructor keeps the holder as target and looks up
 * each required view in source, casting it where a specific type is needed. unbind may run at most
 * once, and after it every bound field of the holder is null.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class AddressViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private AddressViewBinder.ViewHolder target;

  @UiThread
  public AddressViewBinder$ViewHolder_ViewBinding(AddressViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has a different
    // type, so the row layout must contain every id listed here; the quoted field name is the one
    // that error message reports.
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_user_info, "field 'textInfo'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.delete = Utils.findRequiredView(source, R.id.click_area_delete, "field 'delete'");
    target.edit = Utils.findRequiredView(source, R.id.click_area_edit, "field 'edit'");
    target.imageSelected = Utils.findRequiredViewAsType(source, R.id.image_selected, "field 'imageSelected'", ImageView.class);
    target.select = Utils.findRequiredView(source, R.id.click_area_select, "field 'select'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressViewBinder.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInfo = null;
    target.textAddress = null;
    target.delete = null;
    target.edit = null;
    target.imageSelected = null;
    target.select = null;
  }
}
