/*
 * Binds SearchHistoryFragment's views and clicks by id. The constructor looks up each required
 * view in the inflated layout, casts it and stores it in the fragment's field, and attaches
 * debounced click listeners that call onClearHistory and onBackClick. unbind reverses this by
 * clearing every field and removing both listeners, and it may run only once per binding.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.SearchInputView;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  /**
   * Kept so that unbind can remove the clear-history click listener.
   */
  private View view2131362497;

  /**
   * Has the same role for the back button, which has no field in the fragment.
   */
  private View view2131361957;

  @UiThread
  public SearchHistoryFragment_ViewBinding(final SearchHistoryFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or has another
    // type, instead of leaving the field null.
    target.searchInputView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchInputView'", SearchInputView.class);
    view = Utils.findRequiredView(source, R.id.image_clear_history, "field 'imageClearHistory' and method 'onClearHistory'");
    target.imageClearHistory = Utils.castView(view, R.id.image_clear_history, "field 'imageClearHistory'", ImageView.class);
    view2131362497 = view;
    // Debouncing ignores further clicks that come in quick succession, so a double tap opens only
    // one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
      }
    });
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycler_view, "field 'historyRecyclerView'", SearchRecyclerView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.hotRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_recycler_view, "field 'hotRecyclerView'", SearchRecyclerView.class);
    target.layoutHot = Utils.findRequiredViewAsType(source, R.id.layout_hot, "field 'layoutHot'", LinearLayout.class);
    target.imageShop = Utils.findRequiredViewAsType(source, R.id.image_shop, "field 'imageShop'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.layoutShop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layoutShop'", LinearLayout.class);
    target.layoutMatch = Utils.findRequiredViewAsType(source, R.id.layout_match, "field 'layoutMatch'", RelativeLayout.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category, "field 'categoryRecyclerView'", RecyclerView.class);
    target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'categoryTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryFragment target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInputView = null;
    target.imageClearHistory = null;
    target.historyRecyclerView = null;
    target.layoutHistory = null;
    target.hotRecyclerView = null;
    target.layoutHot = null;
    target.imageShop = null;
    target.textName = null;
    target.layoutShop = null;
    target.layoutMatch = null;
    target.categoryRecyclerView = null;
    target.categoryTitle = null;

    // Removing the listeners stops the views from calling into the fragment once it has let its
    // view go.
    view2131362497.setOnClickListener(null);
    view2131362497 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
  }
}
