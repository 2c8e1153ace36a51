/*
 * Fills and clears the two view fields of RecommendCollocationRecyclerView.ItemHolder for
 * ButterKnife. The constructor looks up image_star and layout_sku in the row view.
 * findRequiredViewAsType throws when an id is missing or has the wrong type, naming the field in
 * its message. unbind nulls both fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class RecommendCollocationRecyclerView$ItemHolder_ViewBinding implements Unbinder {
  private RecommendCollocationRecyclerView.ItemHolder target;

  @UiThread
  public RecommendCollocationRecyclerView$ItemHolder_ViewBinding(
      RecommendCollocationRecyclerView.ItemHolder target, View source) {
    this.target = target;

    target.imageStar = Utils.findRequiredViewAsType(source, R.id.image_star, "field 'imageStar'", ImageView.class);
    target.layoutSku = Utils.findRequiredViewAsType(source, R.id.layout_sku, "field 'layoutSku'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCollocationRecyclerView.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageStar = null;
    target.layoutSku = null;
  }
}
