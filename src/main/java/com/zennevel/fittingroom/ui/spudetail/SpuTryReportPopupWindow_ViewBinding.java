/*
 * Connects SpuTryReportPopupWindow's annotated fields and back-button handler to the views inside
 * the content it is bound with. Each view is looked up by id as a required view, so a missing id
 * or a wrong type fails during binding. The back button's click goes through a
 * DebouncingOnClickListener, which ignores rapid repeat clicks, to onBackClick. unbind reverses
 * this by clearing every field and the listener.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class SpuTryReportPopupWindow_ViewBinding implements Unbinder {
  private SpuTryReportPopupWindow target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View backView;

  @UiThread
  public SpuTryReportPopupWindow_ViewBinding(SpuTryReportPopupWindow target, View source) {
    this.target = target;

    target.topArea = Utils.findRequiredView(source, R.id.top_area, "field 'topArea'");
    target.bottomArea = Utils.findRequiredView(source, R.id.bottom_area, "field 'bottomArea'");
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.textPage = Utils.findRequiredViewAsType(source, R.id.page, "field 'textPage'", TextView.class);
    target.dimensionContainer = Utils.findRequiredViewAsType(source, R.id.dimension_container, "field 'dimensionContainer'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.btn_back_null_background, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuTryReportPopupWindow target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topArea = null;
    target.bottomArea = null;
    target.avatar = null;
    target.textName = null;
    target.textDesc = null;
    target.textPage = null;
    target.dimensionContainer = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
