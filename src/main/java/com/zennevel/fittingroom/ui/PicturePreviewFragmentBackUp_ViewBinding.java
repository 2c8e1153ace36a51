/*
 * Connects the fragment to its layout: it looks up five views by id and hooks the use and close
 * buttons to the fragment's handlers through debounced click listeners. unbind undoes this in
 * reverse, clearing the fields and listeners before the parent class clears its own. A second
 * unbind throws.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class PicturePreviewFragmentBackUp_ViewBinding extends PictureViewerFragment_ViewBinding {
  private PicturePreviewFragmentBackUp target;

  private View closeButtonView;

  private View usePictureButtonView;

  @UiThread
  public PicturePreviewFragmentBackUp_ViewBinding(final PicturePreviewFragmentBackUp target,
      View source) {
    // The parent binding fills the inherited viewer fields first; those fields are also cleared
    // last in unbind.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, naming the field or method in the
    // message.
    target.scanView = Utils.findRequiredView(source, R.id.scan_view, "field 'scanView'");
    target.scanImageView = Utils.findRequiredViewAsType(source, R.id.scan_image_view, "field 'scanImageView'", ImageView.class);
    target.previewView = Utils.findRequiredView(source, R.id.preview_view, "field 'previewView'");
    target.scanAnimView = Utils.findRequiredView(source, R.id.scan_anim_view, "field 'scanAnimView'");
    target.scanAnimViewContainer = Utils.findRequiredView(source, R.id.scan_anim_view_container, "field 'scanAnimViewContainer'");
    view = Utils.findRequiredView(source, R.id.btn_use_picture, "method 'onButtonUsePictureClicked'");
    // Kept so unbind can remove the listener from this view.
    usePictureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonUsePictureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PicturePreviewFragmentBackUp target = this.target;
    // Clearing target first makes a repeated call fail here, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanView = null;
    target.scanImageView = null;
    target.previewView = null;
    target.scanAnimView = null;
    target.scanAnimViewContainer = null;

    usePictureButtonView.setOnClickListener(null);
    usePictureButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
