/*
 * Fills and later clears the seven view fields of a BrandConcernHolder. The constructor resolves
 * each id inside the given root view and assigns the view to the holder. unbind forgets the holder
 * and nulls the same fields, and it may only be called once.
 */
package com.zennevel.fittingroom.ui.concern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;

public class IndexConcernHolderHelper$BrandConcernHolder_ViewBinding implements Unbinder {
  private IndexConcernHolderHelper.BrandConcernHolder target;

  /**
   * Expects a layout holding all seven ids, including a GridCollocationRecyclerView under
   * grid_recycler_view; a missing or mistyped view throws from the lookup.
   */
  @UiThread
  public IndexConcernHolderHelper$BrandConcernHolder_ViewBinding(IndexConcernHolderHelper.BrandConcernHolder target,
      View source) {
    this.target = target;

    target.imageBrandAvatar = Utils.findRequiredViewAsType(source, R.id.image_brand_avatar, "field 'imageBrandAvatar'", SimpleDraweeView.class);
    target.textBrandName = Utils.findRequiredViewAsType(source, R.id.text_brand_name, "field 'textBrandName'", TextView.class);
    target.textBrandDesc = Utils.findRequiredViewAsType(source, R.id.text_brand_desc, "field 'textBrandDesc'", TextView.class);
    target.textBrandTime = Utils.findRequiredViewAsType(source, R.id.text_brand_time, "field 'textBrandTime'", TextView.class);
    target.layoutBrand = Utils.findRequiredViewAsType(source, R.id.layout_brand, "field 'layoutBrand'", RelativeLayout.class);
    target.gridRecyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recycler_view, "field 'gridRecyclerView'", GridCollocationRecyclerView.class);
    target.textBrandNew = Utils.findRequiredViewAsType(source, R.id.text_brand_new, "field 'textBrandNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexConcernHolderHelper.BrandConcernHolder target = this.target;
    // Guards against unbinding twice: after the first call the stored holder is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same seven fields set in the constructor, in the same order.
    target.imageBrandAvatar = null;
    target.textBrandName = null;
    target.textBrandDesc = null;
    target.textBrandTime = null;
    target.layoutBrand = null;
    target.gridRecyclerView = null;
    target.textBrandNew = null;
  }
}
