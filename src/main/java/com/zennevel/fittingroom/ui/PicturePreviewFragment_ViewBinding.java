/*
 * Connects the preview fragment's layout to its code. The constructor looks up four required views
 * in the given root, stores the rotate button in the fragment's field and attaches click listeners
 * that call the rotate, use, close and beauty handlers. Each view is kept in its own field so that
 * unbind can detach its listener, clear the button field and then run the base binding's unbind.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class PicturePreviewFragment_ViewBinding extends PictureViewerFragment_ViewBinding {
  private PicturePreviewFragment target;

  private View view2131362032;

  private View view2131362049;

  private View view2131361974;

  private View view2131361961;

  @UiThread
  public PicturePreviewFragment_ViewBinding(final PicturePreviewFragment target, View source) {
    // The base binding runs first, so inherited views are bound before this fragment's own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_rotate, "field 'btnRotate' and method 'onRotateClick'");
    target.btnRotate = view;
    view2131362032 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_use_picture, "method 'onButtonUsePictureClicked'");
    view2131362049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonUsePictureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    view2131361974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_beauty_face, "method 'onBeautyFaceClick'");
    view2131361961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeautyFaceClick();
      }
    });
  }

  @Override
  public void unbind() {
    PicturePreviewFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRotate = null;

    view2131362032.setOnClickListener(null);
    view2131362032 = null;
    view2131362049.setOnClickListener(null);
    view2131362049 = null;
    view2131361974.setOnClickListener(null);
    view2131361974 = null;
    view2131361961.setOnClickListener(null);
    view2131361961 = null;

    super.unbind();
  }
}
