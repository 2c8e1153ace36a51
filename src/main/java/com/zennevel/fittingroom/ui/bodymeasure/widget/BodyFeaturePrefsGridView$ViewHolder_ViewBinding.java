/*
 * Looks up the image, text and layout_main views of a grid cell by id and assigns them to a
 * BodyFeaturePrefsGridView.ViewHolder; it fails if any view is missing or has the wrong type.
 * unbind sets those fields to null and throws on a second call, because the first call clears the
 * target reference.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class BodyFeaturePrefsGridView$ViewHolder_ViewBinding implements Unbinder {
  private BodyFeaturePrefsGridView.ViewHolder target;

  @UiThread
  public BodyFeaturePrefsGridView$ViewHolder_ViewBinding(BodyFeaturePrefsGridView.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyFeaturePrefsGridView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
    target.layoutMain = null;
  }
}
