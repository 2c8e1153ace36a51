/*
 * Connects CollectionActivity to its layout. The constructor assigns the counter, toolbar, tab
 * strip and pager to the activity's fields and routes counter clicks to onCounterClicked. unbind
 * clears those fields and the click listener, and it may be called only once.
 */
package com.zennevel.fittingroom.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.ListCounterView;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View viewListCounter;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // The window's decor view is used as the root, so every id is looked up across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the counter field and its click handler; castView then checks the
    // view is a ListCounterView.
    view = Utils.findRequiredView(source, R.id.list_counter_view, "field 'counter' and method 'onCounterClicked'");
    target.counter = Utils.castView(view, R.id.list_counter_view, "field 'counter'", ListCounterView.class);
    viewListCounter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCounterClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stlTag = Utils.findRequiredViewAsType(source, R.id.stl_tag, "field 'stlTag'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CollectionActivity.NoScrollViewPager111.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counter = null;
    target.toolbar = null;
    target.stlTag = null;
    target.viewpager = null;

    viewListCounter.setOnClickListener(null);
    viewListCounter = null;
  }
}
