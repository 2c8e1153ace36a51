/*
 * Binds seven views of a SpuSetCardsV3Activity to its fields through ButterKnife and releases them
 * again. The constructor finds each view by id under a root view and casts it. unbind clears the
 * target and nulls every field, and it can succeed only once per binding.
 */
package com.zennevel.fittingroom.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class SpuSetCardsV3Activity_ViewBinding implements Unbinder {
  private SpuSetCardsV3Activity target;

  @UiThread
  public SpuSetCardsV3Activity_ViewBinding(SpuSetCardsV3Activity target) {
    // The decor view is the root for every lookup, so this must run after the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpuSetCardsV3Activity_ViewBinding(SpuSetCardsV3Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // Four image views, sdv_medel_1 to sdv_medel_4, each come from its own id; any missing one
    // makes the lookup throw with the quoted field name.
    target.sdv_medel_1 = Utils.findRequiredViewAsType(source, R.id.sdv_medel_1, "field 'sdv_medel_1'", SimpleDraweeView.class);
    target.sdv_medel_2 = Utils.findRequiredViewAsType(source, R.id.sdv_medel_2, "field 'sdv_medel_2'", SimpleDraweeView.class);
    target.sdv_medel_3 = Utils.findRequiredViewAsType(source, R.id.sdv_medel_3, "field 'sdv_medel_3'", SimpleDraweeView.class);
    target.sdv_medel_4 = Utils.findRequiredViewAsType(source, R.id.sdv_medel_4, "field 'sdv_medel_4'", SimpleDraweeView.class);
    target.ll_about_spu = Utils.findRequiredViewAsType(source, R.id.ll_about_spu, "field 'll_about_spu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuSetCardsV3Activity target = this.target;
    // Because target is nulled before the fields, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.sdv_medel_1 = null;
    target.sdv_medel_2 = null;
    target.sdv_medel_3 = null;
    target.sdv_medel_4 = null;
    target.ll_about_spu = null;
  }
}
