/*
 * Binds a DecorHolder's icon and title views from its item view by id, failing if either is
 * absent. unbind clears both fields again.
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

public class HairDecorView$DecorHolder_ViewBinding implements Unbinder {
  private HairDecorView.DecorHolder target;

  @UiThread
  public HairDecorView$DecorHolder_ViewBinding(HairDecorView.DecorHolder target, View source) {
    this.target = target;

    target.imageDecor = Utils.findRequiredViewAsType(source, R.id.image_decor, "field 'imageDecor'", ImageView.class);
    target.textDecor = Utils.findRequiredViewAsType(source, R.id.text_decor, "field 'textDecor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HairDecorView.DecorHolder target = this.target;
    // A second unbind call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDecor = null;
    target.textDecor = null;
  }
}
