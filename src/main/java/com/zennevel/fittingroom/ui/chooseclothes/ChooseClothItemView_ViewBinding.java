/*
 * Binds ChooseClothItemView's three title TextViews, and a list of the same three views, from a
 * source view by id. unbind clears these references and may run only once.
 */
package com.zennevel.fittingroom.ui.chooseclothes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ChooseClothItemView_ViewBinding implements Unbinder {
  private ChooseClothItemView target;

  @UiThread
  public ChooseClothItemView_ViewBinding(ChooseClothItemView target) {
    // The item view itself serves as the source, so the lookups search its own inflated hierarchy.
    this(target, target);
  }

  @UiThread
  public ChooseClothItemView_ViewBinding(ChooseClothItemView target, View source) {
    this.target = target;

    target.textTitle1 = Utils.findRequiredViewAsType(source, R.id.text_title_1, "field 'textTitle1'", TextView.class);
    target.textTitle2 = Utils.findRequiredViewAsType(source, R.id.text_title_2, "field 'textTitle2'", TextView.class);
    target.textTitle3 = Utils.findRequiredViewAsType(source, R.id.text_title_3, "field 'textTitle3'", TextView.class);
    // The list holds the same view objects as the three single fields, in title 1, 2, 3 order,
    // which gives the item view its slot indexing.
    target.textViews = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.text_title_1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_title_2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_title_3, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClothItemView target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle1 = null;
    target.textTitle2 = null;
    target.textTitle3 = null;
    target.textViews = null;
  }
}
