/*
 * ButterKnife binding for CollocationDetailHeaderHolder. The constructor finds each of the
 * twenty-two header views by id and writes it to the holder. unbind drops its own target reference
 * first, then nulls the same twenty-two fields.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.SwipeView;

public class CollocationDetailHeaderHolder_ViewBinding implements Unbinder {
  private CollocationDetailHeaderHolder target;

  @UiThread
  public CollocationDetailHeaderHolder_ViewBinding(CollocationDetailHeaderHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view cannot be cast to the
    // requested class; its error message names the field given in the third argument.
    target.mGrpOverview = Utils.findRequiredViewAsType(source, R.id.grp_overview, "field 'mGrpOverview'", ViewGroup.class);
    target.clothImages = Utils.findRequiredViewAsType(source, R.id.viewpager_top_cloth, "field 'clothImages'", ImageView.class);
    // SwipeView is a project view class, so the layout must use that class, or a subclass, for
    // this id.
    target.mSwipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'mSwipeView'", SwipeView.class);
    target.mFloatingBar = Utils.findRequiredViewAsType(source, R.id.floating_bar, "field 'mFloatingBar'", ViewGroup.class);
    target.mTabHostHairstyle = Utils.findRequiredViewAsType(source, R.id.th_hairstyle, "field 'mTabHostHairstyle'", TabHost.class);
    target.mTabHostShoe = Utils.findRequiredViewAsType(source, R.id.th_shoe, "field 'mTabHostShoe'", TabHost.class);
    target.mTabHostMakeup = Utils.findRequiredViewAsType(source, R.id.th_makeup, "field 'mTabHostMakeup'", TabHost.class);
    target.mTabHostGlass = Utils.findRequiredViewAsType(source, R.id.th_glass, "field 'mTabHostGlass'", TabHost.class);
    // findRequiredView checks only that the view exists, not its type, which matches the plain
    // View field.
    target.mViewCover = Utils.findRequiredView(source, R.id.cover, "field 'mViewCover'");
    target.btnSetHairstyle = Utils.findRequiredViewAsType(source, R.id.btn_set_hairstyle, "field 'btnSetHairstyle'", FrameLayout.class);
    target.btnSetShoes = Utils.findRequiredViewAsType(source, R.id.btn_set_shoes, "field 'btnSetShoes'", FrameLayout.class);
    target.imageMakeup = Utils.findRequiredViewAsType(source, R.id.image_makeup, "field 'imageMakeup'", ImageView.class);
    target.imageGlass = Utils.findRequiredViewAsType(source, R.id.image_glass, "field 'imageGlass'", ImageView.class);
    target.btnSetGlass = Utils.findRequiredView(source, R.id.btn_set_glass, "field 'btnSetGlass'");
    target.btnSetMakeup = Utils.findRequiredView(source, R.id.btn_set_makeup, "field 'btnSetMakeup'");
    target.imageZoom = Utils.findRequiredView(source, R.id.image_zoom, "field 'imageZoom'");
    // The five sku tag slots are found the same way, each under its own id, and any view type is
    // accepted.
    target.layoutCollocationSkuTagTop1 = Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_top_1, "field 'layoutCollocationSkuTagTop1'");
    target.layoutCollocationSkuTagTop2 = Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_top_2, "field 'layoutCollocationSkuTagTop2'");
    target.layoutCollocationSkuTagTop3 = Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_top_3, "field 'layoutCollocationSkuTagTop3'");
    target.layoutCollocationSkuTagBottom1 = Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_bottom_1, "field 'layoutCollocationSkuTagBottom1'");
    target.layoutCollocationSkuTagBottom2 = Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_bottom_2, "field 'layoutCollocationSkuTagBottom2'");
    target.btnDiy = Utils.findRequiredView(source, R.id.btn_diy, "field 'btnDiy'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field, so the lines below can still clear the
    // holder's views.
    CollocationDetailHeaderHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here; a field added to the constructor also
    // needs clearing here, or the holder keeps a reference to the old view.
    target.mGrpOverview = null;
    target.clothImages = null;
    target.mSwipeView = null;
    target.mFloatingBar = null;
    target.mTabHostHairstyle = null;
    target.mTabHostShoe = null;
    target.mTabHostMakeup = null;
    target.mTabHostGlass = null;
    target.mViewCover = null;
    target.btnSetHairstyle = null;
    target.btnSetShoes = null;
    target.imageMakeup = null;
    target.imageGlass = null;
    target.btnSetGlass = null;
    target.btnSetMakeup = null;
    target.imageZoom = null;
    target.layoutCollocationSkuTagTop1 = null;
    target.layoutCollocationSkuTagTop2 = null;
    target.layoutCollocationSkuTagTop3 = null;
    target.layoutCollocationSkuTagBottom1 = null;
    target.layoutCollocationSkuTagBottom2 = null;
    target.btnDiy = null;
  }
}
