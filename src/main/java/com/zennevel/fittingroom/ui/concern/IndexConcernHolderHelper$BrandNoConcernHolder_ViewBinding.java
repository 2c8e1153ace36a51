/*
 * Fills and later clears the seven view fields of a BrandNoConcernHolder. Each field is looked up
 * by id inside the root view passed to the constructor and cast to the field's class. unbind
 * forgets the holder and nulls those fields, and it throws if called a second time.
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
import com.zennevel.fittingroom.view.FollowButton;

public class IndexConcernHolderHelper$BrandNoConcernHolder_ViewBinding implements Unbinder {
  private IndexConcernHolderHelper.BrandNoConcernHolder target;

  /**
   * The root view must carry a FollowButton under btn_concern and a GridCollocationRecyclerView
   * under recycler_view; any missing id or other class makes the lookup throw.
   */
  @UiThread
  public IndexConcernHolderHelper$BrandNoConcernHolder_ViewBinding(IndexConcernHolderHelper.BrandNoConcernHolder target,
      View source) {
    this.target = target;

    target.imageBrandAvatar = Utils.findRequiredViewAsType(source, R.id.image_brand_avatar, "field 'imageBrandAvatar'", SimpleDraweeView.class);
    target.textBrandName = Utils.findRequiredViewAsType(source, R.id.text_brand_name, "field 'textBrandName'", TextView.class);
    target.textFansCount = Utils.findRequiredViewAsType(source, R.id.text_fans_count, "field 'textFansCount'", TextView.class);
    target.textAuthorDesc = Utils.findRequiredViewAsType(source, R.id.text_author_desc, "field 'textAuthorDesc'", TextView.class);
    target.btnConcern = Utils.findRequiredViewAsType(source, R.id.btn_concern, "field 'btnConcern'", FollowButton.class);
    target.layoutBrand = Utils.findRequiredViewAsType(source, R.id.layout_brand, "field 'layoutBrand'", RelativeLayout.class);
    // BrandConcernHolder reads its grid from grid_recycler_view instead, so the two holders cannot
    // be bound to the same layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", GridCollocationRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexConcernHolderHelper.BrandNoConcernHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent for the check above.
    this.target = null;

    target.imageBrandAvatar = null;
    target.textBrandName = null;
    target.textFansCount = null;
    target.textAuthorDesc = null;
    target.btnConcern = null;
    target.layoutBrand = null;
    target.recyclerView = null;
  }
}
