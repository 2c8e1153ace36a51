/*
 * ButterKnife binding for PictureViewerFragment. The constructor finds R.id.image_view under the
 * source view and assigns it to mImageView, failing if the view is absent or not a
 * SimpleDraweeView. unbind clears that field and the target reference.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class PictureViewerFragment_ViewBinding implements Unbinder {
  private PictureViewerFragment target;

  @UiThread
  public PictureViewerFragment_ViewBinding(PictureViewerFragment target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureViewerFragment target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
