/*
 * Binds the selector row holder's two views, the label TextView and the underline View, by id from
 * an inflated row, and unbinds them later. The constructor fills the holder's fields from the
 * given source view. unbind clears those fields and drops its own reference to the holder.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class TopicDetailActivity$SelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicDetailActivity.SelectorAdapter.ViewHolder target;

  @UiThread
  public TopicDetailActivity$SelectorAdapter$ViewHolder_ViewBinding(
      TopicDetailActivity.SelectorAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only describes the view in the exception thrown when the id is missing
    // or the view has another type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity.SelectorAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.underline = null;
  }
}
