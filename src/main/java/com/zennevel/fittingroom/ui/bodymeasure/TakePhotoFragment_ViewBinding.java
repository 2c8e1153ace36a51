/*
 * Binds a TakePhotoFragment's views and clicks to views found under a source root. The constructor
 * looks up each required view, stores most of them into the fragment's fields, and attaches click
 * listeners that forward to fragment methods. Views that carry a listener are also kept in this
 * object's fields so that unbind can detach them. unbind may run only once: it clears the
 * fragment's fields and removes every listener set here.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.ViewFinderBox;

public class TakePhotoFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null marks the bindings as cleared, so a second unbind throws.
   */
  private TakePhotoFragment target;

  /**
   * Kept only so unbind can remove the click listener. The close and history views are held only
   * here, because the fragment gets no field for them.
   */
  private View btnTakePhotoView;
  private View textPickPictureView;
  private View btnSwitchView;
  private View btnCloseView;
  private View textHistoryView;

  @UiThread
  public TakePhotoFragment_ViewBinding(final TakePhotoFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException when the id is missing under source, and
    // names the field and method from this description in the message.
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'mBtnTakePhoto' and method 'onButtonTakePhotoClicked'");
    target.mBtnTakePhoto = view;
    btnTakePhotoView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the next frame, so a
    // double tap fires onButtonTakePhotoClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonTakePhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pick_picture, "field 'mBtnPickPicture' and method 'onButtonPickPictureClicked'");
    target.mBtnPickPicture = view;
    textPickPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonPickPictureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'mBtnSwitch' and method 'onButtonSwitchClicked'");
    target.mBtnSwitch = view;
    btnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSwitchClicked();
      }
    });
    // The AsType variant also casts the found view, so a view of another class fails here instead
    // of later.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.mViewFinderBox = Utils.findRequiredViewAsType(source, R.id.view_finder_box, "field 'mViewFinderBox'", ViewFinderBox.class);
    target.mPreviewCover = Utils.findRequiredView(source, R.id.preview_cover, "field 'mPreviewCover'");
    target.mLayoutFinderBoxBg = Utils.findRequiredView(source, R.id.layout_finder_box_bg, "field 'mLayoutFinderBoxBg'");
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_history, "method 'onHistoryClick'");
    textHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled before any clearing, so a failure part way
    // still leaves the bindings marked as cleared.
    TakePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnTakePhoto = null;
    target.mBtnPickPicture = null;
    target.mBtnSwitch = null;
    target.mSurfaceView = null;
    target.mViewFinderBox = null;
    target.mPreviewCover = null;
    target.mLayoutFinderBoxBg = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment.
    btnTakePhotoView.setOnClickListener(null);
    btnTakePhotoView = null;
    textPickPictureView.setOnClickListener(null);
    textPickPictureView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    textHistoryView.setOnClickListener(null);
    textHistoryView = null;
  }
}
