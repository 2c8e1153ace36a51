/*
 * Attaches one click handler to each of the eight reason texts, text_1 to text_8, and keeps a
 * reference to each so that unbind can remove the listeners. Each listener passes the tapped view
 * itself to onTextClick, which is how the handler reads that view's tag and selected state. No
 * target fields are assigned, so unbind clears only the binding's own references.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class RefundReasonView_ViewBinding implements Unbinder {
  private RefundReasonView target;

  /**
   * One field per bound view is needed because unbind must reach each view again to remove its
   * listener.
   */
  private View text1View;

  private View text2View;

  private View text3View;

  private View text4View;

  private View text5View;

  private View text6View;

  private View text7View;

  private View text8View;

  @UiThread
  public RefundReasonView_ViewBinding(RefundReasonView view) {
    this(view, view);
  }

  @UiThread
  public RefundReasonView_ViewBinding(final RefundReasonView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, naming onTextClick in
    // its message, so all eight ids must exist.
    view = Utils.findRequiredView(source, R.id.text_1, "method 'onTextClick'");
    text1View = view;
    // DebouncingOnClickListener forwards a click to doClick and ignores further clicks until it
    // re-enables itself with a post to the main thread, so a rapid double tap toggles a reason
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, the same object as text1View here; passing it on lets one
        // handler serve all eight texts.
        target.onTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_2, "method 'onTextClick'");
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_3, "method 'onTextClick'");
    text3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_4, "method 'onTextClick'");
    text4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_5, "method 'onTextClick'");
    text5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_6, "method 'onTextClick'");
    text6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_7, "method 'onTextClick'");
    text7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_8, "method 'onTextClick'");
    text8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here; RefundReasonView rebinds on every attach, so each detach
    // unbinds a fresh binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener stops taps from reaching a detached target, and setting each field to
    // null drops the binding's reference to that view.
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    text3View.setOnClickListener(null);
    text3View = null;
    text4View.setOnClickListener(null);
    text4View = null;
    text5View.setOnClickListener(null);
    text5View = null;
    text6View.setOnClickListener(null);
    text6View = null;
    text7View.setOnClickListener(null);
    text7View = null;
    text8View.setOnClickListener(null);
    text8View = null;
  }
}
