/*
 * Binds FeedbackFragment's content and phone inputs and its submit button, and sends clicks on
 * that button to commit() through a debouncing listener.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills FeedbackFragment's content, phone and submit views and binds the submit click. unbind()
 * clears them and throws if called twice.
 */
public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  private View pushViewCommit;

  /**
   * The parameter is final because the click listener below captures it in order to call commit().
   */
  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'txtContent'", EditText.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'txtPhone'", EditText.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.push, "field 'commit'", Button.class);
    View view;
    // The same push view is looked up a second time as a plain View for the click binding, and
    // kept so that unbind() can detach the listener; "method 'commit'" names the handler if this
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.push, "method 'commit'");
    pushViewCommit = view;
    // ButterKnife's debouncing listener drops taps that arrive before the current click has been
    // handled, so a rapid double tap calls commit() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.txtPhone = null;
    target.commit = null;
    pushViewCommit.setOnClickListener(null);
    pushViewCommit = null;
  }
}
