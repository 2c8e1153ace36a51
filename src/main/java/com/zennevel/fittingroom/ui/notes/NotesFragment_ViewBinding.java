/*
 * Binds NotesFragment's views. The constructor finds the refresh layout, the list and the
 * back-to-top view in the inflated root. If any is missing or has the wrong type, it fails with a
 * message that names the field. It also connects the back-to-top click to onScrollToTopClick.
 * unbind clears those fields and the click listener, and can run only once.
 */
package com.zennevel.fittingroom.ui.notes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class NotesFragment_ViewBinding implements Unbinder {
  private NotesFragment target;

  private View view2131363127;

  @UiThread
  public NotesFragment_ViewBinding(final NotesFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_right_bottom_top, "field 'goToTop' and method 'onScrollToTopClick'");
    target.goToTop = view;
    view2131363127 = view;
    // The debouncing listener ignores repeat clicks that come before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScrollToTopClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.goToTop = null;

    // Removing the listener means the view no longer holds a reference to the fragment after
    // unbinding.
    view2131363127.setOnClickListener(null);
    view2131363127 = null;
  }
}
