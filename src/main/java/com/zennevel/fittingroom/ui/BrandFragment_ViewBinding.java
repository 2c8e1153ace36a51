/*
 * Butter Knife binding for a BrandFragment and its root view. The constructor finds each view by
 * id, stores it in the fragment's fields, and wires five image views to the fragment's click
 * handlers. Each listener is a DebouncingOnClickListener, which drops rapid repeat clicks. The
 * clickable views are also kept in this object's own fields, so unbind can later detach their
 * listeners and clear the fragment's view references, once only.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class BrandFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which also marks the binding as cleared so that a
   * second unbind throws.
   */
  private BrandFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four view fields below
   * serve the same purpose.
   */
  private View imageBackView;

  private View imageTopBackView;

  private View imageTopRightOpenView;

  private View imageTopRightView;

  private View imageRightView;

  @UiThread
  public BrandFragment_ViewBinding(final BrandFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.imageBrandTitle = Utils.findRequiredViewAsType(source, R.id.image_brand_title, "field 'imageBrandTitle'", SimpleDraweeView.class);
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // scrollTopTitle and scrollTitle are bound as plain View, with no type check.
    target.scrollTopTitle = Utils.findRequiredView(source, R.id.scroll_top_title, "field 'scrollTopTitle'");
    target.scrollTitle = Utils.findRequiredView(source, R.id.scroll_title, "field 'scrollTitle'");
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imageMask = Utils.findRequiredViewAsType(source, R.id.image_mask, "field 'imageMask'", SimpleDraweeView.class);
    // The local view is reused for each clickable view in turn, and each one is saved to its own
    // field before its listener is set.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onBack'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_top_back, "method 'onTopBack'");
    imageTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_top_right_open, "method 'onTopRightOpenClick'");
    imageTopRightOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopRightOpenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_top_right, "method 'onTopRightBtnClick'");
    imageTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopRightBtnClick();
      }
    });
    // image_top_right and image_right are separate views that both call onTopRightBtnClick, so
    // either one triggers the same action.
    view = Utils.findRequiredView(source, R.id.image_right, "method 'onTopRightBtnClick'");
    imageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopRightBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandFragment target = this.target;
    // Calling unbind twice throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree, so that tree
    // can be collected after the view is destroyed.
    target.viewPager = null;
    target.imageBrandTitle = null;
    target.textTopTitle = null;
    target.appBar = null;
    target.scrollTopTitle = null;
    target.scrollTitle = null;
    target.textTitle = null;
    target.imageMask = null;

    // Each anonymous listener holds the fragment, so it is detached before the view reference is
    // dropped.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageTopBackView.setOnClickListener(null);
    imageTopBackView = null;
    imageTopRightOpenView.setOnClickListener(null);
    imageTopRightOpenView = null;
    imageTopRightView.setOnClickListener(null);
    imageTopRightView = null;
    imageRightView.setOnClickListener(null);
    imageRightView = null;
  }
}
