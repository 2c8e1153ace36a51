/*
 * Binds a Home2Fragment to its inflated layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it in the fragment, then hooks the tag-menu and search
 * icons to the fragment's click handlers. unbind reverses all of this: it clears the fragment's
 * view fields and detaches both listeners, and it may run only once per binding.
 */
package com.zennevel.fittingroom.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.home.NoSwipeViewPager;

public class Home2Fragment_ViewBinding implements Unbinder {
  private Home2Fragment target;

  /**
   * Kept here, apart from the fragment's own field, so unbind can still reach the view to remove
   * its click listener.
   */
  private View ivHomeTagMenuView;

  private View ivHomeSearchView;

  @UiThread
  public Home2Fragment_ViewBinding(final Home2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, and the quoted text names the field in that message.
    target.stlTag = Utils.findRequiredViewAsType(source, R.id.stl_tag, "field 'stlTag'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoSwipeViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_home_tag_menu, "field 'ivHomeTagMenu' and method 'ivHomeTagMenuOnClick'");
    target.ivHomeTagMenu = Utils.castView(view, R.id.iv_home_tag_menu, "field 'ivHomeTagMenu'", ImageView.class);
    ivHomeTagMenuView = view;
    // The debouncing listener collapses rapid repeated taps into a single call to the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivHomeTagMenuOnClick();
      }
    });
    // The field error_view is filled from the id error_view2, so renaming either one means
    // changing this line.
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view2, "field 'error_view'", LinearLayout.class);
    target.ll_anim = Utils.findRequiredViewAsType(source, R.id.ll_anim, "field 'll_anim'", LinearLayout.class);
    target.iv_package = Utils.findRequiredViewAsType(source, R.id.iv_package, "field 'iv_package'", ImageView.class);
    target.tv_coupons_value = Utils.findRequiredViewAsType(source, R.id.tv_coupons_value, "field 'tv_coupons_value'", TextView.class);
    target.cl_package = Utils.findRequiredViewAsType(source, R.id.cl_package, "field 'cl_package'", ConstraintLayout.class);
    target.cl_package_old = Utils.findRequiredViewAsType(source, R.id.cl_package_old, "field 'cl_package_old'", ConstraintLayout.class);
    // The search icon has no field in the fragment and is bound only for its click, so this
    // binding keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_home_search, "method 'ivHomeSearchOnClick'");
    ivHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivHomeSearchOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Home2Fragment target = this.target;
    // target is cleared before any other step, so a second unbind call fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTag = null;
    target.viewpager = null;
    target.ivHomeTagMenu = null;
    target.error_view = null;
    target.ll_anim = null;
    target.iv_package = null;
    target.tv_coupons_value = null;
    target.cl_package = null;
    target.cl_package_old = null;

    // Detaching the listeners drops the anonymous classes, which hold the fragment, so the views
    // no longer keep it alive.
    ivHomeTagMenuView.setOnClickListener(null);
    ivHomeTagMenuView = null;
    ivHomeSearchView.setOnClickListener(null);
    ivHomeSearchView = null;
  }
}
