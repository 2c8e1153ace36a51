/*
 * Connects the fragment's view fields and reload click to the inflated layout, and clears them
 * again on unbind.
 */
package com.zennevel.fittingroom.ui.concern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class IndexConcernFragment_ViewBinding implements Unbinder {
  private IndexConcernFragment target;

  private View textReloadView;

  @UiThread
  public IndexConcernFragment_ViewBinding(final IndexConcernFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, for typed lookups, if the view has another type,
    // so a layout change fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IndexConcernRecyclerView.class);
    target.textUpdateNum = Utils.findRequiredViewAsType(source, R.id.text_update_num, "field 'textUpdateNum'", TextView.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    view = Utils.findRequiredView(source, R.id.text_reload, "method 'onReloadClick'");
    textReloadView = view;
    // Debouncing drops rapid repeat taps, so a burst of taps starts only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReloadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexConcernFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, which is why its animations check textUpdateNum
    // before use.
    target.recyclerView = null;
    target.textUpdateNum = null;
    target.errorView = null;

    textReloadView.setOnClickListener(null);
    textReloadView = null;
  }
}
