/*
 * Fills the popup's three view fields from the inflated view and clears them again on unbind,
 * using the same ids as the @BindView fields in VersionCheckerDownloadingPopupwindow.
 */
package com.zennevel.fittingroom.versionupdate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.indicatorSeekbar.IndicatorSeekBar;

public class VersionCheckerDownloadingPopupwindow_ViewBinding implements Unbinder {
  private VersionCheckerDownloadingPopupwindow target;

  @UiThread
  public VersionCheckerDownloadingPopupwindow_ViewBinding(
      VersionCheckerDownloadingPopupwindow target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted name
    // labels that error.
    target.sdkImage = Utils.findRequiredViewAsType(source, R.id.sdk_image, "field 'sdkImage'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", IndicatorSeekBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionCheckerDownloadingPopupwindow target = this.target;
    // A second unbind fails fast; target is nulled before the fields so it cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdkImage = null;
    target.seekBar = null;
    target.textView = null;
  }
}
