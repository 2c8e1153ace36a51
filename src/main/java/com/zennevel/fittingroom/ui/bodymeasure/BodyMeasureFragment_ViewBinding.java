/*
 * Connects a BodyMeasureFragment to its inflated layout through ButterKnife. The constructor looks
 * up each required view by id, stores it in the fragment's fields, and wires the Next and
 * body-data buttons to fragment methods. unbind reverses this by nulling those fields and
 * detaching both click listeners. It must come after the constructor and can succeed only once per
 * binding.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyBasicView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturePrefsView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturesGroupView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturesView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyMeasureFlowIndicator;
import com.zennevel.fittingroom.ui.bodymeasure.widget.FaceDecorView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;

public class BodyMeasureFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. unbind uses it both as the fragment to clear
   * and as the sign that the binding is still live.
   */
  private BodyMeasureFragment target;

  /**
   * Holds the Next button view so that unbind can still remove its listener after the fragment's
   * mBtnNext field is cleared.
   */
  private View view2131820994;

  /**
   * Holds the body-data button. The fragment has no field for it, so this is the only reference
   * unbind can use to detach its listener.
   */
  private View view2131821447;

  @UiThread
  public BodyMeasureFragment_ViewBinding(final BodyMeasureFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the quoted field name goes into the message. A layout change therefore fails at bind
    // time instead of showing up later as a null field.
    target.bodyBasicView = Utils.findRequiredViewAsType(source, R.id.body_basic_view, "field 'bodyBasicView'", BodyBasicView.class);
    target.mImgBody = Utils.findRequiredViewAsType(source, R.id.image_body, "field 'mImgBody'", ImageView.class);
    target.bodyFeaturesGroupView = Utils.findRequiredViewAsType(source, R.id.body_features_group_view, "field 'bodyFeaturesGroupView'", BodyFeaturesGroupView.class);
    target.bodyFeaturesView = Utils.findRequiredViewAsType(source, R.id.body_features_view, "field 'bodyFeaturesView'", BodyFeaturesView.class);
    target.bodyFeaturePrefsView = Utils.findRequiredViewAsType(source, R.id.body_feature_prefs_view, "field 'bodyFeaturePrefsView'", BodyFeaturePrefsView.class);
    target.faceDecorView = Utils.findRequiredViewAsType(source, R.id.face_decor_view, "field 'faceDecorView'", FaceDecorView.class);
    target.hairDecorView = Utils.findRequiredViewAsType(source, R.id.hair_decor_view, "field 'hairDecorView'", HairDecorView.class);
    target.medelView = Utils.findRequiredViewAsType(source, R.id.medel_view, "field 'medelView'", MedelView.class);
    // The Next button serves as both a field and a click target, so it is looked up once and then
    // cast separately for the field.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onGoNextClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131820994 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    // This keeps a double tap from running onGoNextClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoNextClicked();
      }
    });
    target.textFinalStep = Utils.findRequiredViewAsType(source, R.id.text_final_step, "field 'textFinalStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_body_data, "method 'onBodyDataClicked'");
    view2131821447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBodyDataClicked();
      }
    });
    // The array order is fixed by this listing: index 0 is basic, 1 is feature, 2 is face and 3 is
    // hair. For example, bodyMeasureFlowIndicators[2] is the btn_face indicator.
    target.bodyMeasureFlowIndicators = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.btn_body_basic, "field 'bodyMeasureFlowIndicators'", BodyMeasureFlowIndicator.class)
        , Utils.findRequiredViewAsType(source, R.id.btn_body_feature, "field 'bodyMeasureFlowIndicators'", BodyMeasureFlowIndicator.class)
        , Utils.findRequiredViewAsType(source, R.id.btn_face, "field 'bodyMeasureFlowIndicators'", BodyMeasureFlowIndicator.class)
        , Utils.findRequiredViewAsType(source, R.id.btn_hair, "field 'bodyMeasureFlowIndicators'", BodyMeasureFlowIndicator.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyMeasureFragment target = this.target;
    // A second unbind finds target already null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as dead, so the check above catches any later call.
    this.target = null;

    target.bodyBasicView = null;
    target.mImgBody = null;
    target.bodyFeaturesGroupView = null;
    target.bodyFeaturesView = null;
    target.bodyFeaturePrefsView = null;
    target.faceDecorView = null;
    target.hairDecorView = null;
    target.medelView = null;
    target.mBtnNext = null;
    target.textFinalStep = null;
    target.bodyMeasureFlowIndicators = null;

    // Removing the listeners means the button views no longer reach the fragment through the
    // anonymous listener objects.
    view2131820994.setOnClickListener(null);
    view2131820994 = null;
    view2131821447.setOnClickListener(null);
    view2131821447 = null;
  }
}
