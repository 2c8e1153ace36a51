/*
 * Finds the view with the image id inside the item view, casts it to SimpleDraweeView and assigns
 * it to the holder's image field; unbind clears that field and throws on a second call.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class IndexBrandItemRecyclerView$ItemHolder_ViewBinding implements Unbinder {
  private IndexBrandItemRecyclerView.ItemHolder target;

  @UiThread
  public IndexBrandItemRecyclerView$ItemHolder_ViewBinding(IndexBrandItemRecyclerView.ItemHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or is not a SimpleDraweeView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexBrandItemRecyclerView.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
