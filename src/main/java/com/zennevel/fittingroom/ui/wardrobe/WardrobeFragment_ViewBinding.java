/*
 * Connects WardrobeFragment's annotated fields and click handlers to views found under a source
 * view, and undoes this in unbind. Each view is looked up by id and stored both in the target's
 * field and in a private field here. It gets a DebouncingOnClickListener that forwards to the
 * matching handler. The private copies let unbind detach the listeners after the target's fields
 * are cleared.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class WardrobeFragment_ViewBinding implements Unbinder {
  private WardrobeFragment target;

  /**
   * view2131821568, view2131821569, view2131821358 and view2131821371 hold the favourites,
   * personal, diy and style buttons, in that order.
   */
  private View view2131821568;

  private View view2131821569;

  private View view2131821358;

  private View view2131821371;

  @UiThread
  public WardrobeFragment_ViewBinding(final WardrobeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with the quoted description, so a layout without any of
    // these views fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_favourite, "field 'btnFavourite' and method 'onFavouriteClick'");
    target.btnFavourite = view;
    view2131821568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavouriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_personal, "field 'btnPersonal' and method 'onPersonalClick'");
    target.btnPersonal = view;
    view2131821569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diy, "field 'btnDiy' and method 'onDiyClick'");
    target.btnDiy = view;
    view2131821358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_style, "field 'btnStyle' and method 'onStyleClick'");
    // btnStyle is declared as ImageView, so the view goes through a checked cast that names the
    // field on mismatch.
    target.btnStyle = Utils.castView(view, R.id.btn_style, "field 'btnStyle'", ImageView.class);
    view2131821371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because onStyleClick reads its selected state.
        target.onStyleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WardrobeFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btnFavourite = null;
    target.btnPersonal = null;
    target.btnDiy = null;
    target.btnStyle = null;

    view2131821568.setOnClickListener(null);
    view2131821568 = null;
    view2131821569.setOnClickListener(null);
    view2131821569 = null;
    view2131821358.setOnClickListener(null);
    view2131821358 = null;
    view2131821371.setOnClickListener(null);
    view2131821371 = null;
  }
}
