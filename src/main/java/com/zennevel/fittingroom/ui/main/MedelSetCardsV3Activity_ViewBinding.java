/*
 * Binds eight views of a MedelSetCardsV3Activity to its fields through ButterKnife and releases
 * them again. The constructor looks up each view by id under a root view and casts it to the
 * field's type. unbind drops the target and nulls every field, so each binding can be released
 * only once.
 */
package com.zennevel.fittingroom.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class MedelSetCardsV3Activity_ViewBinding implements Unbinder {
  private MedelSetCardsV3Activity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public MedelSetCardsV3Activity_ViewBinding(MedelSetCardsV3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedelSetCardsV3Activity_ViewBinding(MedelSetCardsV3Activity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the quoted text
    // names the field in that error. Note that the id viewpager feeds the field viewPager.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_set_title = Utils.findRequiredViewAsType(source, R.id.tv_set_title, "field 'tv_set_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_current_page = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'tv_current_page'", TextView.class);
    target.tv_total_page = Utils.findRequiredViewAsType(source, R.id.tv_total_page, "field 'tv_total_page'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.ll_about_spu = Utils.findRequiredViewAsType(source, R.id.ll_about_spu, "field 'll_about_spu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedelSetCardsV3Activity target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.tv_set_title = null;
    target.tv_desc = null;
    target.tv_current_page = null;
    target.tv_total_page = null;
    target.viewPager = null;
    target.ll_about_spu = null;
  }
}
