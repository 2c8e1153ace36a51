/*
 * Binds and later clears the more-row holder's single container field. The lookup is required, so
 * the layout must contain container. Unbind clears target before nulling the field, and a second
 * call throws IllegalStateException.
 */
package com.zennevel.fittingroom.widget.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SearchCollocationMoreViewHolder_ViewBinding implements Unbinder {
  private SearchCollocationMoreViewHolder target;

  @UiThread
  public SearchCollocationMoreViewHolder_ViewBinding(SearchCollocationMoreViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCollocationMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
