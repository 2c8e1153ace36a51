/*
 * Binds RecommendTestReportFragment to its layout, using ButterKnife's generated-binding pattern.
 * The constructor looks up ten required views in the source view and assigns them to the
 * fragment's fields, checking the type where a concrete widget class is needed. It also wires
 * btn_rec_for_me to onRecClick through a debouncing listener and keeps that view for unbind.
 * unbind nulls every field and detaches that listener; calling it a second time throws
 * IllegalStateException.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zennevel.fittingroom.R;

public class RecommendTestReportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to detect that the bindings are already cleared.
   */
  private RecommendTestReportFragment target;

  /**
   * The only clickable view kept, so unbind can remove its listener.
   */
  private View viewRecForMe;

  @UiThread
  public RecommendTestReportFragment_ViewBinding(final RecommendTestReportFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong class makes findRequiredViewAsType throw, naming the
    // field from the quoted text.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    target.textResult = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'textResult'", TextView.class);
    target.textReport = Utils.findRequiredViewAsType(source, R.id.text_report, "field 'textReport'", TextView.class);
    target.textPercent = Utils.findRequiredViewAsType(source, R.id.text_percent, "field 'textPercent'", TextView.class);
    target.textResultTip = Utils.findRequiredViewAsType(source, R.id.text_result_tip, "field 'textResultTip'", TextView.class);
    target.layoutTagContainer = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layoutTagContainer'", FlexboxLayout.class);
    target.layoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'layoutOther'", LinearLayout.class);
    target.imageBigResult = Utils.findRequiredViewAsType(source, R.id.image_big_result, "field 'imageBigResult'", ImageView.class);
    // These two fields are plain View, so they are looked up without a type check.
    target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.btnDone = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone'");
    // btn_rec_for_me has no field of its own; it is bound only to the onRecClick handler.
    view = Utils.findRequiredView(source, R.id.btn_rec_for_me, "method 'onRecClick'");
    viewRecForMe = view;
    // The debouncing listener filters rapid repeat clicks before onRecClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTestReportFragment target = this.target;
    // The target is copied to a local variable and then nulled, so every later unbind call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textResult = null;
    target.textReport = null;
    target.textPercent = null;
    target.textResultTip = null;
    target.layoutTagContainer = null;
    target.layoutOther = null;
    target.imageBigResult = null;
    target.layoutBottom = null;
    target.btnDone = null;

    // Clearing the listener stops the button from calling into the fragment once its views are
    // unbound.
    viewRecForMe.setOnClickListener(null);
    viewRecForMe = null;
  }
}
