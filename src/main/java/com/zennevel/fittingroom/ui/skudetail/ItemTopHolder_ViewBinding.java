/*
 * Finds each of ItemTopHolder's six views by id in a root view and assigns them to the holder's
 * public fields, then sets them back to null on unbind.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ItemTopHolder_ViewBinding implements Unbinder {
  private ItemTopHolder target;

  @UiThread
  public ItemTopHolder_ViewBinding(ItemTopHolder target, View source) {
    this.target = target;

    target.textMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'textMore'", TextView.class);
    target.layoutMore = Utils.findRequiredView(source, R.id.layout_more, "field 'layoutMore'");
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imageTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'imageTitle'", ImageView.class);
    target.imageTitleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTitleRight'", ImageView.class);
    target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTopHolder target = this.target;
    // Only one unbind is allowed. target is cleared before the fields, so a second call throws
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMore = null;
    target.layoutMore = null;
    target.textTitle = null;
    target.imageTitle = null;
    target.imageTitleRight = null;
    target.imageArrow = null;
  }
}
