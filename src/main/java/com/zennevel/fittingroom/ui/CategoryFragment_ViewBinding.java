/*
 * Wires a CategoryFragment to its inflated layout. The search image, the left tag list and the
 * right content panel are looked up by id and stored on the fragment. The search image and the
 * back button forward debounced clicks to the fragment's handlers. The two clickable views are
 * kept so that unbind can detach their listeners and drop every reference, and unbind may run only
 * once.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.CollocationSkuCategoriesView;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  private View view2131362528;

  private View view2131361957;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the given description, if source has
    // no view with this id, so a layout without image_search fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.image_search, "field 'imageSearch' and method 'onSearchClick'");
    target.imageSearch = Utils.castView(view, R.id.image_search, "field 'imageSearch'", ImageView.class);
    view2131362528 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.leftTags = Utils.findRequiredViewAsType(source, R.id.left_tags, "field 'leftTags'", CategoryLeftTagsRecyclerView.class);
    target.rightContent = Utils.findRequiredViewAsType(source, R.id.right_content, "field 'rightContent'", CollocationSkuCategoriesView.class);
    // For the back button only the click is bound; no field on the fragment receives this view.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSearch = null;
    target.leftTags = null;
    target.rightContent = null;

    // The anonymous listeners capture the fragment, so they are removed from the views before the
    // view references are cleared.
    view2131362528.setOnClickListener(null);
    view2131362528 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
  }
}
