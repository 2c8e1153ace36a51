/*
 * Connects the prompt's layout to VersionCheckerPopupwindow: it fills the cancel, detail text and
 * image fields, and routes cancel taps to dismiss and confirm taps to onConfirmClick. The confirm
 * view is held only here, since the popup has no field for it.
 */
package com.zennevel.fittingroom.versionupdate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class VersionCheckerPopupwindow_ViewBinding implements Unbinder {
  private VersionCheckerPopupwindow target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public VersionCheckerPopupwindow_ViewBinding(VersionCheckerPopupwindow target, View source) {
    this.target = target;

    View view;

    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'dismiss'");
    target.cancel = view;
    cancelView = view;
    // DebouncingOnClickListener drops taps that follow too closely, so a quick double tap does not
    // run dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    target.sdkDetailText = Utils.findRequiredViewAsType(source, R.id.sdk_detail_text, "field 'sdkDetailText'", TextView.class);
    target.sdkImage = Utils.findRequiredViewAsType(source, R.id.sdk_image, "field 'sdkImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionCheckerPopupwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.sdkDetailText = null;
    target.sdkImage = null;

    // Click listeners are removed before the view references are dropped, so the views stop
    // calling back into the cleared target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
