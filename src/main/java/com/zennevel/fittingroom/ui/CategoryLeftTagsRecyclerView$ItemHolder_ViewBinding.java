/*
 * Binds a tag row holder to its layout. The tag text view and the block view are found by id and
 * stored on the holder. unbind clears both fields and throws if it is called a second time.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class CategoryLeftTagsRecyclerView$ItemHolder_ViewBinding implements Unbinder {
  private CategoryLeftTagsRecyclerView.ItemHolder target;

  @UiThread
  public CategoryLeftTagsRecyclerView$ItemHolder_ViewBinding(
      CategoryLeftTagsRecyclerView.ItemHolder target, View source) {
    this.target = target;

    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    // block is looked up without a type check, so a view of any View class at this id is accepted.
    target.block = Utils.findRequiredView(source, R.id.block, "field 'block'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryLeftTagsRecyclerView.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.block = null;
  }
}
