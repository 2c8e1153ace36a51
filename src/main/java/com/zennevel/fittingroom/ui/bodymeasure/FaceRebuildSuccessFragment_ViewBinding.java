/*
 * Connects FaceRebuildSuccessFragment's annotated fields and its tip click handler to views found
 * in the layout, and undoes that in unbind. The constructor throws if any of the three views is
 * absent or has the wrong type. unbind may run only once.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class FaceRebuildSuccessFragment_ViewBinding implements Unbinder {
  private FaceRebuildSuccessFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View textTipView;

  @UiThread
  public FaceRebuildSuccessFragment_ViewBinding(final FaceRebuildSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_tip, "field 'mTextTip' and method 'onShowTip'");
    target.mTextTip = Utils.castView(view, R.id.text_tip, "field 'mTextTip'", TextView.class);
    textTipView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap does not request the tip dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowTip();
      }
    });
    target.textHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'textHint'", TextView.class);
    target.btnRedo = Utils.findRequiredViewAsType(source, R.id.btn_redo, "field 'btnRedo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRebuildSuccessFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTip = null;
    target.textHint = null;
    target.btnRedo = null;

    textTipView.setOnClickListener(null);
    textTipView = null;
  }
}
