/*
 * Looks up the five child views of AddressDisplayView by id under a source view and stores them in
 * its fields, failing if any view is missing or has the wrong type. unbind sets those fields and
 * its own target to null, so the fields stay null until the view is bound again.
 */
package com.zennevel.fittingroom.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class AddressDisplayView_ViewBinding implements Unbinder {
  private AddressDisplayView target;

  @UiThread
  public AddressDisplayView_ViewBinding(AddressDisplayView target) {
    // Using the target as its own source searches under the view itself, which is what
    // ButterKnife.bind(this) in onAttachedToWindow relies on.
    this(target, target);
  }

  @UiThread
  public AddressDisplayView_ViewBinding(AddressDisplayView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error message.
    target.textNoAddress = Utils.findRequiredViewAsType(source, R.id.text_no_address, "field 'textNoAddress'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textNamePhone = Utils.findRequiredViewAsType(source, R.id.text_name_phone, "field 'textNamePhone'", TextView.class);
    target.groupAddressDetail = Utils.findRequiredViewAsType(source, R.id.group_address_detail, "field 'groupAddressDetail'", Group.class);
    target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDisplayView target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNoAddress = null;
    target.textAddress = null;
    target.textNamePhone = null;
    target.groupAddressDetail = null;
    target.imageArrow = null;
  }
}
