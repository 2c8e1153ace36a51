/*
 * Binds DiscoveryFragment's views by id and wires their clicks. The constructor looks up the
 * recycler view, the search view, the category button and the cover, and Butter Knife's
 * findRequiredView throws if any of them is missing. It stores three of these in the fragment's
 * fields and attaches debounced listeners: the search view and the cover call onSearchClick, and
 * the category button calls onCategoryClick. Each view with a listener is also kept here so unbind
 * can remove that listener later.
 */
package com.zennevel.fittingroom.ui.discovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.SearchInputView;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  private View searchViewRef;
  private View btnCategoryRef;
  private View coverRef;

  @UiThread
  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    View view;
    target.discoveryRecyclerView = Utils.findRequiredViewAsType(source, R.id.index_recycler_view, "field 'discoveryRecyclerView'", DiscoveryRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onSearchClick'");
    target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", SearchInputView.class);
    searchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_category, "field 'btnCategory' and method 'onCategoryClick'");
    target.btnCategory = view;
    btnCategoryRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategoryClick();
      }
    });
    // The cover has no field on the fragment; it is looked up only to receive the click.
    view = Utils.findRequiredView(source, R.id.cover, "method 'onSearchClick'");
    coverRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryFragment target = this.target;
    // unbind can run only once: the first call clears target, so a second call throws. It then
    // nulls the fragment's view fields and detaches each listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discoveryRecyclerView = null;
    target.searchView = null;
    target.btnCategory = null;

    searchViewRef.setOnClickListener(null);
    searchViewRef = null;
    btnCategoryRef.setOnClickListener(null);
    btnCategoryRef = null;
    coverRef.setOnClickListener(null);
    coverRef = null;
  }
}
