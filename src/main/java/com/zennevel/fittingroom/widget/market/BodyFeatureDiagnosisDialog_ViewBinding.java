/*
 * Connects the dialog's annotated fields and click handlers to views in its inflated layout. The
 * constructor looks up each id, checks the view's type, and stores it on the target. The four
 * buttons also get debouncing click listeners that forward to the dialog's handler methods. unbind
 * reverses all of this: it clears the target's fields, removes the listeners and drops its own
 * references. It can run only once.
 */
package com.zennevel.fittingroom.widget.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.BodyFeaturesDiagnosisView;
import com.zennevel.fittingroom.widget.FlowLayout;

/**
 * Keeps the target and the four clickable views so that unbind can later clear the fields and
 * detach the listeners.
 */
public class BodyFeatureDiagnosisDialog_ViewBinding implements Unbinder {
  private BodyFeatureDiagnosisDialog target;

  private View btnToEditView;

  private View btnAllOkView;

  private View btnCancelEditView;

  private View doneView;

  /**
   * Each required lookup throws when the id is missing or the view has the wrong type, and puts
   * the given description in the message. A layout lacking any of these ids therefore fails at
   * bind time rather than later through a null field.
   */
  @UiThread
  public BodyFeatureDiagnosisDialog_ViewBinding(final BodyFeatureDiagnosisDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvContext1 = Utils.findRequiredViewAsType(source, R.id.tv_context_1, "field 'tvContext1'", TextView.class);
    target.mostPositive = Utils.findRequiredViewAsType(source, R.id.most_positive, "field 'mostPositive'", FlowLayout.class);
    target.morePositive = Utils.findRequiredViewAsType(source, R.id.more_positive, "field 'morePositive'", FlowLayout.class);
    target.leastPositive = Utils.findRequiredViewAsType(source, R.id.least_positive, "field 'leastPositive'", FlowLayout.class);
    target.layoutClothNoS = Utils.findRequiredViewAsType(source, R.id.layout_cloth_no_s, "field 'layoutClothNoS'", RelativeLayout.class);
    // Each button is first looked up as a plain View to receive the listener and then cast for the
    // field. The plain View is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_to_edit, "field 'btnToEdit' and method 'clickToEdit'");
    target.btnToEdit = Utils.castView(view, R.id.btn_to_edit, "field 'btnToEdit'", Button.class);
    btnToEditView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickToEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_ok, "field 'btnAllOk' and method 'clickComplete'");
    target.btnAllOk = Utils.castView(view, R.id.btn_all_ok, "field 'btnAllOk'", Button.class);
    btnAllOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_edit, "field 'btnCancelEdit' and method 'clickCancel'");
    target.btnCancelEdit = Utils.castView(view, R.id.btn_cancel_edit, "field 'btnCancelEdit'", Button.class);
    btnCancelEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onClickOk'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOk();
      }
    });
    // The remaining views take no listeners and only need their fields set. Assignment order does
    // not matter, because every field is set before the constructor returns.
    target.linEdit = Utils.findRequiredViewAsType(source, R.id.lin_edit, "field 'linEdit'", LinearLayout.class);
    target.linShowNotCloth = Utils.findRequiredViewAsType(source, R.id.lin_show_not_cloth, "field 'linShowNotCloth'", LinearLayout.class);
    target.linMustAvoid = Utils.findRequiredViewAsType(source, R.id.lin_must_avoid, "field 'linMustAvoid'", LinearLayout.class);
    target.linShouldAvoid = Utils.findRequiredViewAsType(source, R.id.lin_should_avoid, "field 'linShouldAvoid'", LinearLayout.class);
    target.mustAvoidNegative = Utils.findRequiredViewAsType(source, R.id.must_avoid_negative, "field 'mustAvoidNegative'", FlowLayout.class);
    target.shouldAvoidNegative = Utils.findRequiredViewAsType(source, R.id.should_avoid_negative, "field 'shouldAvoidNegative'", FlowLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.bodyFeatureDiaView1 = Utils.findRequiredViewAsType(source, R.id.body_feature_dia_view_1, "field 'bodyFeatureDiaView1'", BodyFeaturesDiagnosisView.class);
    target.bodyFeatureDiaView2 = Utils.findRequiredViewAsType(source, R.id.body_feature_dia_view_2, "field 'bodyFeatureDiaView2'", BodyFeaturesDiagnosisView.class);
    target.layoutClothNo = Utils.findRequiredViewAsType(source, R.id.layout_cloth_no, "field 'layoutClothNo'", RelativeLayout.class);
  }

  /**
   * A null target means unbind already ran, and a second call throws instead of silently doing
   * nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    BodyFeatureDiagnosisDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any repeated call is caught by the check
    // above.
    this.target = null;

    target.tvTitle1 = null;
    target.tvContext1 = null;
    target.mostPositive = null;
    target.morePositive = null;
    target.leastPositive = null;
    target.layoutClothNoS = null;
    target.btnToEdit = null;
    target.btnAllOk = null;
    target.btnCancelEdit = null;
    target.done = null;
    target.linEdit = null;
    target.linShowNotCloth = null;
    target.linMustAvoid = null;
    target.linShouldAvoid = null;
    target.mustAvoidNegative = null;
    target.shouldAvoidNegative = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.bodyFeatureDiaView1 = null;
    target.bodyFeatureDiaView2 = null;
    target.layoutClothNo = null;

    // The listeners are removed because the anonymous classes capture the dialog; otherwise the
    // views would keep it reachable after unbind.
    btnToEditView.setOnClickListener(null);
    btnToEditView = null;
    btnAllOkView.setOnClickListener(null);
    btnAllOkView = null;
    btnCancelEditView.setOnClickListener(null);
    btnCancelEditView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
