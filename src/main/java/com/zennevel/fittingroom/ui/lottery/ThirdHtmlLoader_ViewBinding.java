/*
 * Connects a ThirdHtmlLoader to its layout. The constructor finds the web view, progress bar,
 * title text and share button under a root view and assigns them to the activity's fields. It
 * routes debounced clicks on the share and close buttons to onShareClick and onCloseClick. unbind
 * nulls those fields and removes both listeners, and clears its target first, so a second call
 * throws.
 */
package com.zennevel.fittingroom.ui.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

import jsbridge.BridgeWebView;

public class ThirdHtmlLoader_ViewBinding implements Unbinder {
  private ThirdHtmlLoader target;

  private View btnShareView;
  private View btnCloseView;

  @UiThread
  public ThirdHtmlLoader_ViewBinding(ThirdHtmlLoader target) {
    // Searching from the decor view covers every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdHtmlLoader_ViewBinding(final ThirdHtmlLoader target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // A missing id throws here, and the quoted text names the field and method in that error.
    target.btnShare = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onShareClick'");
    btnShareView = target.btnShare;
    btnShareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // The close button is held only by this binding, not by any activity field.
    btnCloseView = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdHtmlLoader target = this.target;
    // A repeat call fails fast instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressbar = null;
    target.textTitle = null;
    target.btnShare = null;

    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
