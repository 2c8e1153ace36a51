/*
 * Connects a ComplexHtmlLoader to its layout. The two-argument constructor finds the web view,
 * progress bar, title text, and the share, like and close buttons under a root view, and stores
 * them in the target's fields. It routes clicks on those three buttons to onShareClick,
 * onLikeClick and onCloseClick through debouncing listeners. unbind reverses this once: it nulls
 * the target's view fields and removes the listeners.
 */
package com.zennevel.fittingroom.ui.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

import jsbridge.BridgeWebView;

public class ComplexHtmlLoader_ViewBinding implements Unbinder {
  private ComplexHtmlLoader target;

  private View btnShareView;
  private View btnLikeView;
  private View btnCloseView;

  @UiThread
  public ComplexHtmlLoader_ViewBinding(ComplexHtmlLoader target) {
    // The window's decor view is the root, so each id below is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplexHtmlLoader_ViewBinding(final ComplexHtmlLoader target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // Each required lookup throws if the id is absent, and the typed variants also throw on a
    // wrong view class. The quoted text only names the field or method in that error message.
    target.btnShare = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onShareClick'");
    btnShareView = target.btnShare;
    btnShareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // btnLike is found as a plain view and then cast, so a view at this id that is not an
    // ImageButton fails here.
    target.btnLike = Utils.castView(Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onLikeClick'"), R.id.btn_like, "field 'btnLike'", ImageButton.class);
    btnLikeView = target.btnLike;
    btnLikeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClick();
      }
    });
    // The close button gets only a listener; no target field holds it.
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
    ComplexHtmlLoader target = this.target;
    // Clearing target first makes a repeat unbind throw instead of running over already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressbar = null;
    target.textTitle = null;
    target.btnShare = null;
    target.btnLike = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the target.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
