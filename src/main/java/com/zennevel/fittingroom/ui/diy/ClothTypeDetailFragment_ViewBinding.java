/*
 * Binds a ClothTypeDetailFragment to views inside a source view, storing each required view in the
 * fragment's fields and giving the back button a debounced listener that calls clickBack. unbind
 * clears those fields and detaches the listener, and works once per binding.
 */
package com.zennevel.fittingroom.ui.diy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ClothTypeDetailFragment_ViewBinding implements Unbinder {
  private ClothTypeDetailFragment target;

  /**
   * Holds the back button apart from the fragment's field so unbind can still reach it to detach
   * the listener after the fields are cleared.
   */
  private View btnBackView;

  @UiThread
  public ClothTypeDetailFragment_ViewBinding(final ClothTypeDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'clickBack'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.rvClothsInWardrobe = Utils.findRequiredViewAsType(source, R.id.rv_cloths_in_wardrobe, "field 'rvClothsInWardrobe'", RecyclerView.class);
    target.tvHairColor = Utils.findRequiredViewAsType(source, R.id.tv_hair_color, "field 'tvHairColor'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClothTypeDetailFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.rvClothsInWardrobe = null;
    target.tvHairColor = null;
    target.llParent = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
