/*
 * Binds the views of a TakePhotoFragment's layout to its fields and wires five click handlers;
 * unbind() undoes both. The constructor looks up each id in the given root view and throws if a
 * required view is missing. Every click handler wraps a fragment method in a
 * DebouncingOnClickListener, which ignores rapid repeated clicks. All five clickable views are
 * also kept here, because btn_close and text_history have no fragment field and unbind needs every
 * one of them to remove its listener.
 */
package com.zennevel.fittingroom.ui.takephoto;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.ViewFinderBox;

public class TakePhotoFragment_ViewBinding implements Unbinder {
  private TakePhotoFragment target;

  private View viewTakePhoto;

  private View viewPickPicture;

  private View viewSwitch;

  private View viewClose;

  private View viewHistory;

  @UiThread
  public TakePhotoFragment_ViewBinding(TakePhotoFragment target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method that use this id and appears in the
    // exception thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'mBtnTakePhoto' and method 'onButtonTakePhotoClicked'");
    target.mBtnTakePhoto = view;
    viewTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonTakePhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pick_picture, "field 'mBtnPickPicture' and method 'onButtonPickPictureClicked'");
    target.mBtnPickPicture = view;
    viewPickPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonPickPictureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'mBtnSwitch' and method 'onButtonSwitchClicked'");
    target.mBtnSwitch = view;
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonSwitchClicked();
      }
    });
    // findRequiredViewAsType also casts the view and throws with the description if it is not a
    // ViewFinderBox.
    target.mViewFinderBox = Utils.findRequiredViewAsType(source, R.id.view_finder_box, "field 'mViewFinderBox'", ViewFinderBox.class);
    target.mPreviewCover = Utils.findRequiredView(source, R.id.preview_cover, "field 'mPreviewCover'");
    target.mLayoutFinderBoxBg = Utils.findRequiredView(source, R.id.layout_finder_box_bg, "field 'mLayoutFinderBoxBg'");
    target.mImageVerticalHint = Utils.findRequiredView(source, R.id.image_vertical_hint, "field 'mImageVerticalHint'");
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", GLSurfaceView.class);
    // This view is found only to attach a click handler, so it is stored only in viewClose, not in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_history, "method 'onHistoryClick'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClick();
      }
    });
  }

  /**
   * Clears everything once; a second call finds target null and throws IllegalStateException. The
   * fragment's null checks on mBtnTakePhoto and mBtnSwitch depend on these fields being cleared
   * here.
   */
  @Override
  @CallSuper
  public void unbind() {
    TakePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnTakePhoto = null;
    target.mBtnPickPicture = null;
    target.mBtnSwitch = null;
    target.mViewFinderBox = null;
    target.mPreviewCover = null;
    target.mLayoutFinderBoxBg = null;
    target.mImageVerticalHint = null;
    target.surfaceView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment.
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewPickPicture.setOnClickListener(null);
    viewPickPicture = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
  }
}
