/*
 * Connects ShopCartFragment's webView field to the web view in the fragment's layout while this
 * binding lives; the fragment is touched only by the constructor and by unbind().
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills ShopCartFragment's web view. unbind() clears it and throws if called twice.
 */
public class ShopCartFragment_ViewBinding implements Unbinder {
  private ShopCartFragment target;

  @UiThread
  public ShopCartFragment_ViewBinding(ShopCartFragment target, View source) {
    this.target = target;

    // The lookup throws when the layout has no view with that id or it is not a WebView, and the
    // quoted field name goes into that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field, so a second unbind() fails the check above.
    this.target = null;

    target.webView = null;
  }
}
