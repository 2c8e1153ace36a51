/*
 * Fills the row holder's three view fields from the source view and clears them on unbind. Each
 * lookup is required, so a layout missing title, icon or container fails at construction.
 */
package com.zennevel.fittingroom.widget.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class SearchCollocationItemViewHolder_ViewBinding implements Unbinder {
  private SearchCollocationItemViewHolder target;

  @UiThread
  public SearchCollocationItemViewHolder_ViewBinding(SearchCollocationItemViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", SimpleDraweeView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCollocationItemViewHolder target = this.target;
    // Unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.title = null;
    target.icon = null;
    target.container = null;
  }
}
