/*
 * Connects one history row's title image, title text and nested grid list to HistoryHolder fields,
 * and clears them on unbind. Lookups go through the row's root view passed as source. A missing id
 * or a view of the wrong type throws, and the message names the field.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class Top3HistoryRecyclerView$HistoryHolder_ViewBinding implements Unbinder {
  private Top3HistoryRecyclerView.HistoryHolder target;

  @UiThread
  public Top3HistoryRecyclerView$HistoryHolder_ViewBinding(Top3HistoryRecyclerView.HistoryHolder target,
      View source) {
    this.target = target;

    target.imageIndexTitle = Utils.findRequiredViewAsType(source, R.id.image_index_title, "field 'imageIndexTitle'", ImageView.class);
    target.textIndexTitle = Utils.findRequiredViewAsType(source, R.id.text_index_title, "field 'textIndexTitle'", TextView.class);
    // The layout must contain a GridCollocationRecyclerView with this id, because the adapter
    // calls config on it right after the holder is created.
    target.top3RecyclerView = Utils.findRequiredViewAsType(source, R.id.top3_recycler_view, "field 'top3RecyclerView'", GridCollocationRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Top3HistoryRecyclerView.HistoryHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIndexTitle = null;
    target.textIndexTitle = null;
    target.top3RecyclerView = null;
  }
}
