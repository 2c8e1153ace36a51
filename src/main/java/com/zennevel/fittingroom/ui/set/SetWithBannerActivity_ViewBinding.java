/*
 * Connects SetWithBannerActivity to its layout. The constructor looks up every bound view by id
 * under the source view, stores each one in the activity's fields, and attaches click listeners
 * that call onBackClicked and onCounterClicked. The lookups use butterknife's required-view
 * helpers, which throw when an id is absent or a view has the wrong type, and name the quoted
 * field in the message. unbind reverses all of this once: it nulls the fields, detaches both
 * listeners and throws if it is called again.
 */
package com.zennevel.fittingroom.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.ListCounterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SetWithBannerActivity_ViewBinding implements Unbinder {
  private SetWithBannerActivity target;

  private View view2131361957;

  private View view2131362869;

  @UiThread
  public SetWithBannerActivity_ViewBinding(SetWithBannerActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWithBannerActivity_ViewBinding(final SetWithBannerActivity target, View source) {
    this.target = target;

    View view;
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.filterbar = Utils.findRequiredViewAsType(source, R.id.filterbar, "field 'filterbar'", Filterbar.class);
    target.spusList = Utils.findRequiredViewAsType(source, R.id.spus_list, "field 'spusList'", RecyclerView.class);
    target.blocker = Utils.findRequiredView(source, R.id.blocker, "field 'blocker'");
    // The back button's view is kept in view2131361957 so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.btn_back, "field 'back'", ImageView.class);
    view2131361957 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another within the same frame,
    // so a quick double tap calls onBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    target.ctl = Utils.findRequiredViewAsType(source, R.id.ctl, "field 'ctl'", CollapsingToolbarLayout.class);
    target.bannerPart = Utils.findRequiredView(source, R.id.banner_part, "field 'bannerPart'");
    view = Utils.findRequiredView(source, R.id.list_counter_view, "field 'counter' and method 'onCounterClicked'");
    target.counter = Utils.castView(view, R.id.list_counter_view, "field 'counter'", ListCounterView.class);
    // The counter's view is kept in view2131362869 for the same reason.
    view2131362869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCounterClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWithBannerActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call fails
    // here and does not touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.banner = null;
    target.titlebar = null;
    target.title = null;
    target.description = null;
    target.filterbar = null;
    target.spusList = null;
    target.blocker = null;
    target.back = null;
    target.ctl = null;
    target.bannerPart = null;
    target.counter = null;
    target.refreshLayout = null;

    // The listeners are removed through the stored views because the matching fields on the
    // activity were already nulled above.
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
    view2131362869.setOnClickListener(null);
    view2131362869 = null;
  }
}
