/*
 * Binds MedelFragment's views to layout ids and wires its click handlers. The constructor looks up
 * three views as fields and eight buttons as click targets. A required lookup throws, naming the
 * field or method, if an id is absent from the layout. Every click goes through a debouncing
 * listener to the matching fragment method. The face-shape button is both a field and a click
 * target, so one lookup serves both. unbind reverses all of it exactly once: it nulls the
 * fragment's fields, detaches every listener and drops its own view references.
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
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.widget.MedelButtonView;

public class MedelFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that is how a second unbind is detected.
   */
  private MedelFragment target;

  /**
   * Button views are kept only so unbind can detach their listeners.
   */
  private View btnFaceShapeView;

  private View btnBodyBasicView;

  private View btnBodyFeatureView;

  private View btnTakePhotoView;

  private View btnHairStyleView;

  private View btnSkinColorView;

  private View btnMakeupView;

  private View btnGlassesView;

  @UiThread
  public MedelFragment_ViewBinding(final MedelFragment target, View source) {
    this.target = target;

    View view;
    target.medelView = Utils.findRequiredViewAsType(source, R.id.medel_view, "field 'medelView'", MedelView.class);
    view = Utils.findRequiredView(source, R.id.btn_face_shape, "field 'btn_face_shape' and method 'onFaceShapeClick'");
    // Casts the view already found instead of looking it up again; a wrong widget type throws,
    // naming the field.
    target.btn_face_shape = Utils.castView(view, R.id.btn_face_shape, "field 'btn_face_shape'", MedelButtonView.class);
    btnFaceShapeView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaceShapeClick();
      }
    });
    target.iv_home_medel_back = Utils.findRequiredViewAsType(source, R.id.iv_home_medel_back, "field 'iv_home_medel_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_body_basic, "method 'onBtnBodyBasicClick'");
    btnBodyBasicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBodyBasicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_body_feature, "method 'onBtnBodyFeatureClick'");
    btnBodyFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBodyFeatureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "method 'onTakePhotoClick'");
    btnTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTakePhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hair_style, "method 'onHairStyleClick'");
    btnHairStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHairStyleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skin_color, "method 'onSkinColorClick'");
    btnSkinColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkinColorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_makeup, "method 'onMakeupClick'");
    btnMakeupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMakeupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_glasses, "method 'onGlassesClick'");
    btnGlassesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGlassesClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedelFragment target = this.target;
    // A second unbind fails here instead of running on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medelView = null;
    target.btn_face_shape = null;
    target.iv_home_medel_back = null;

    // Each listener is detached before its view reference is dropped, so the views no longer hold
    // the fragment through the anonymous listener classes.
    btnFaceShapeView.setOnClickListener(null);
    btnFaceShapeView = null;
    btnBodyBasicView.setOnClickListener(null);
    btnBodyBasicView = null;
    btnBodyFeatureView.setOnClickListener(null);
    btnBodyFeatureView = null;
    btnTakePhotoView.setOnClickListener(null);
    btnTakePhotoView = null;
    btnHairStyleView.setOnClickListener(null);
    btnHairStyleView = null;
    btnSkinColorView.setOnClickListener(null);
    btnSkinColorView = null;
    btnMakeupView.setOnClickListener(null);
    btnMakeupView = null;
    btnGlassesView.setOnClickListener(null);
    btnGlassesView = null;
  }
}
