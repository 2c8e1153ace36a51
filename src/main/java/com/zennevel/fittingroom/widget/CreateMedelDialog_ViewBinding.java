/*
 * Binds three required views from a source view into fields of a CreateMedelDialog, and clears
 * them again on unbind. The constructor keeps the target so unbind can reach it later. Unbind
 * works only once: it nulls the target first, so a second call finds it null and throws.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class CreateMedelDialog_ViewBinding implements Unbinder {
  private CreateMedelDialog target;

  @UiThread
  public CreateMedelDialog_ViewBinding(CreateMedelDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in that error.
    target.button_create_medel = Utils.findRequiredViewAsType(source, R.id.button_create_medel, "field 'button_create_medel'", Button.class);
    target.button_skip = Utils.findRequiredViewAsType(source, R.id.button_skip, "field 'button_skip'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMedelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_create_medel = null;
    target.button_skip = null;
    target.tvTitle = null;
  }
}
