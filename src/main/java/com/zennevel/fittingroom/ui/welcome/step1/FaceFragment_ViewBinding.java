/*
 * Binds FaceFragment's layout views into its fields and connects five clickable views to the
 * fragment's handlers. Lookups search under the given source view, so the fragment's view must be
 * inflated first, and any missing id throws with the quoted description. unbind clears the fields
 * and detaches every listener, which leaves the binding unusable; a second call throws.
 */
package com.zennevel.fittingroom.ui.welcome.step1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class FaceFragment_ViewBinding implements Unbinder {
  private FaceFragment target;

  /**
   * One field per clicked view. Guide, take-picture and face-material have no fragment field, and
   * the other two fragment fields are nulled before the listeners are detached, so these
   * references are what unbind uses.
   */
  private View backView;
  private View rightTopNextView;
  private View guideView;
  private View takePictureView;
  private View faceMaterialView;

  @UiThread
  public FaceFragment_ViewBinding(final FaceFragment target, View source) {
    this.target = target;

    target.layoutStep = Utils.findRequiredView(source, R.id.layout_step, "field 'layoutStep'");
    target.layoutTopBar = Utils.findRequiredView(source, R.id.layout_top_bar, "field 'layoutTopBar'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_left_back, "field 'back' and method 'onBack'");
    target.back = view;
    backView = view;
    // The debouncing listener drops rapid repeat clicks, so a handler that launches a screen does
    // not run twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right_top_next, "field 'btnRightTopNext' and method 'onRightTextClick'");
    // The view is found as a plain View and then cast separately, so a wrong type in the layout
    // fails with a message naming the field.
    target.btnRightTopNext = Utils.castView(view, R.id.btn_right_top_next, "field 'btnRightTopNext'", TextView.class);
    rightTopNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_guide, "method 'onButtonGuideClicked'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonGuideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_picture, "method 'onButtonBeginClicked'");
    takePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonBeginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_face_material, "method 'onFaceMaterialClicked'");
    faceMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceMaterialClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above instead of touching views that were
    // already nulled.
    this.target = null;

    target.layoutStep = null;
    target.layoutTopBar = null;
    target.titleView = null;
    target.back = null;
    target.btnRightTopNext = null;

    backView.setOnClickListener(null);
    backView = null;
    rightTopNextView.setOnClickListener(null);
    rightTopNextView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    takePictureView.setOnClickListener(null);
    takePictureView = null;
    faceMaterialView.setOnClickListener(null);
    faceMaterialView = null;
  }
}
