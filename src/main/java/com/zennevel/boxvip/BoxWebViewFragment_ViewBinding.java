/*
 * Binds BoxWebViewFragment's web view and progress bar from the inflated layout, and nulls them on
 * unbind. The web view id comes from the gpuimage R class and the progress bar id from the app's R
 * class. A second unbind throws IllegalStateException.
 */
package com.zennevel.boxvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cashow.gpuimage.R;

import jsbridge.BridgeWebView;

public class BoxWebViewFragment_ViewBinding implements Unbinder {
  private BoxWebViewFragment target;

  @UiThread
  public BoxWebViewFragment_ViewBinding(BoxWebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.zennevel.fittingroom.R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
