/*
 * ButterKnife binding for CollocationZoomFragment: the constructor finds the image, error and
 * loading views, and attaches click listeners on the error view, which reloads, and on the content
 * container, which closes the screen. unbind clears the fields and removes both listeners.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.zennevel.fittingroom.R;

public class CollocationZoomFragment_ViewBinding implements Unbinder {
  private CollocationZoomFragment target;

  /**
   * Kept so unbind can remove the error view's listener.
   */
  private View view2131362288;

  /**
   * Kept so unbind can remove the content container's listener, because the fragment has no field
   * for that view.
   */
  private View view2131362163;

  @UiThread
  public CollocationZoomFragment_ViewBinding(final CollocationZoomFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout.
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageview'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorView' and method 'onButtonReloadClicked'");
    target.mErrorView = view;
    view2131362288 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so one tap starts
    // one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonReloadClicked();
      }
    });
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'mLoadingView'");
    // This view is bound only for its click handler and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.content_container, "method 'onContentClicked'");
    view2131362163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationZoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageview = null;
    target.mErrorView = null;
    target.mLoadingView = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    view2131362288.setOnClickListener(null);
    view2131362288 = null;
    view2131362163.setOnClickListener(null);
    view2131362163 = null;
  }
}
