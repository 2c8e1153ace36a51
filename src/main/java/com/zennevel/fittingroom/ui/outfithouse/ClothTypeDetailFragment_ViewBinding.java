/*
 * Binds ClothTypeDetailFragment's views from an inflated layout and wires the back button to
 * clickBack, then undoes all of it in unbind. The constructor needs all four ids to be present in
 * source, and unbind may run only once.
 */
package com.zennevel.fittingroom.ui.outfithouse;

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

  private View btnBackView;

  @UiThread
  public ClothTypeDetailFragment_ViewBinding(final ClothTypeDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if btn_back is missing; the description string names both the field
    // and the click method for that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'clickBack'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    // Kept so unbind can still detach the listener after target.btnBack has been cleared.
    btnBackView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a double
    // tap runs clickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.rvClothsInWardrobe = null;
    target.tvHairColor = null;
    target.llParent = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
