/*
 * Binds BodyFeatureFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view, assigns the @BindView fields and attaches debounced click listeners that call the
 * fragment's @OnClick methods. layout_next is both a field and a click target, and button_next
 * calls the same onGoNextClicked. unbind clears the fields and detaches every listener, and may
 * run only once.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturePrefsView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturesGroupView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturesView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;

public class BodyFeatureFragment_ViewBinding implements Unbinder {
  private BodyFeatureFragment target;

  /**
   * Each clicked view is kept here as well, so unbind can remove its listener after the fragment's
   * fields are nulled or when the fragment has no field for it.
   */
  private View view2131361964;

  private View view2131362065;

  private View view2131362068;

  private View view2131362772;

  @UiThread
  public BodyFeatureFragment_ViewBinding(final BodyFeatureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.bodyFeaturesGroupView = Utils.findRequiredViewAsType(source, R.id.body_features_group_view, "field 'bodyFeaturesGroupView'", BodyFeaturesGroupView.class);
    target.bodyFeaturesView = Utils.findRequiredViewAsType(source, R.id.body_features_view, "field 'bodyFeaturesView'", BodyFeaturesView.class);
    target.bodyFeaturePrefsView = Utils.findRequiredViewAsType(source, R.id.body_feature_prefs_view, "field 'bodyFeaturePrefsView'", BodyFeaturePrefsView.class);
    target.medelView = Utils.findRequiredViewAsType(source, R.id.medel_view, "field 'medelView'", MedelView.class);
    view = Utils.findRequiredView(source, R.id.layout_next, "field 'layoutNext' and method 'onGoNextClicked'");
    target.layoutNext = view;
    view2131362772 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not run onGoNextClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoNextClicked();
      }
    });
    target.imageBodyFeatureShadow = Utils.findRequiredView(source, R.id.image_body_feature_shadow, "field 'imageBodyFeatureShadow'");
    // This button and the next two are bound only for clicks; no field on the fragment receives
    // them.
    view = Utils.findRequiredView(source, R.id.button_left_back, "method 'onBack'");
    view2131362065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onGoNextClicked'");
    view2131362068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_body_data, "method 'onBodyDataClicked'");
    view2131361964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBodyDataClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyFeatureFragment target = this.target;
    // A second unbind fails fast because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyFeaturesGroupView = null;
    target.bodyFeaturesView = null;
    target.bodyFeaturePrefsView = null;
    target.medelView = null;
    target.layoutNext = null;
    target.imageBodyFeatureShadow = null;

    // Removing the listeners drops the anonymous classes that still reference the fragment through
    // target.
    view2131362772.setOnClickListener(null);
    view2131362772 = null;
    view2131362065.setOnClickListener(null);
    view2131362065 = null;
    view2131362068.setOnClickListener(null);
    view2131362068 = null;
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
  }
}
