/*
 * Connects a TitleHolder to its row view. The constructor looks up the required count text view by
 * id and stores it in the holder. unbind clears that field and can run only once.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class PopularPersonRecyclerView$TitleHolder_ViewBinding implements Unbinder {
  private PopularPersonRecyclerView.TitleHolder target;

  @UiThread
  public PopularPersonRecyclerView$TitleHolder_ViewBinding(PopularPersonRecyclerView.TitleHolder target,
      View source) {
    this.target = target;

    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularPersonRecyclerView.TitleHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCount = null;
  }
}
