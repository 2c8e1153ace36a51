/*
 * Binds, and later clears, the single text view of an empty-result row. Construction throws
 * IllegalStateException if text_empty is missing or is not a TextView, and unbind throws if called
 * a second time.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SearchResultHolderHelper$NoResultHolder_ViewBinding implements Unbinder {
  private SearchResultHolderHelper.NoResultHolder target;

  @UiThread
  public SearchResultHolderHelper$NoResultHolder_ViewBinding(SearchResultHolderHelper.NoResultHolder target,
      View source) {
    this.target = target;

    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultHolderHelper.NoResultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This binding is now spent. Filling textEmpty again needs a new binding object, because
    // target has been cleared.
    target.textEmpty = null;
  }
}
