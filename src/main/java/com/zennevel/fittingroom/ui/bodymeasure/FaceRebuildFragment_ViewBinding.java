/*
 * Binds FaceRebuildFragment's btnGuide field and two click handlers, for guide and begin, to views
 * looked up by id. A missing view fails at construction with the quoted description. unbind clears
 * the field and both listeners, and throws if it is called twice.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class FaceRebuildFragment_ViewBinding implements Unbinder {
  private FaceRebuildFragment target;

  private View btnGuideView;

  private View btnBeginView;

  @UiThread
  public FaceRebuildFragment_ViewBinding(final FaceRebuildFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btnGuide field and its click handler.
    view = Utils.findRequiredView(source, R.id.btn_guide, "field 'btnGuide' and method 'onButtonGuideClicked'");
    target.btnGuide = Utils.castView(view, R.id.btn_guide, "field 'btnGuide'", Button.class);
    btnGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonGuideClicked();
      }
    });
    // btn_begin gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.btn_begin, "method 'onButtonBeginClicked'");
    btnBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonBeginClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRebuildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGuide = null;

    btnGuideView.setOnClickListener(null);
    btnGuideView = null;
    btnBeginView.setOnClickListener(null);
    btnBeginView = null;
  }
}
