/*
 * Binds DiscountsActivity's tab strip, pager and notice view, and wires the notice and back button
 * clicks; unbind undoes all of it.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.home.NoSwipeViewPager;

public class DiscountsActivity_ViewBinding implements Unbinder {
  private DiscountsActivity target;

  private View tvTipsView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root for every lookup, so it must run after the content
   * view is set.
   */
  @UiThread
  public DiscountsActivity_ViewBinding(DiscountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountsActivity_ViewBinding(final DiscountsActivity target, View source) {
    this.target = target;

    target.stlTag = Utils.findRequiredViewAsType(source, R.id.stl_tag, "field 'stlTag'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoSwipeViewPager.class);
    View view;
    // tv_tips is both a field and a click target: the same view is cast into the field and also
    // gets a debounced listener that calls tvTips.
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tv_tips' and method 'tvTips'");
    target.tv_tips = Utils.castView(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    tvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTips();
      }
    });
    // The back button is only a click target, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountsActivity target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTag = null;
    target.viewpager = null;
    target.tv_tips = null;

    // Both click listeners are removed because they capture the activity.
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
