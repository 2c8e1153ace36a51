/*
 * Looks up the activity's banner, two RecyclerViews, app bar, toolbar and collapsing layout by id,
 * writes them into its fields, and clears them on unbind. The one-argument constructor searches
 * the window's decor view, while the two-argument one searches any given root. The quoted field
 * names only describe a view in the exception raised when a lookup fails.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // The decor view holds the whole window, so any view from the content layout can be found once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. A layout that drops
    // one of these ids therefore fails at bind time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'banner'", SimpleDraweeView.class);
    target.selectorRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_selector, "field 'selectorRecyclerView'", RecyclerView.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_content, "field 'contentRecyclerView'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call takes this path and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled, so the activity no longer holds its views.
    target.banner = null;
    target.selectorRecyclerView = null;
    target.contentRecyclerView = null;
    target.appbar = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
  }
}
