/*
 * Connects HomeFirstContainerFragment's fields and click handlers to the views of its inflated
 * layout, and undoes this in unbind. The three clickable views are also kept in fields so that
 * unbind can remove their listeners. Both title views share onTitleClick, and the clicked view is
 * passed on so the fragment can read its tag.
 */
package com.zennevel.fittingroom.ui.containerpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class HomeFirstContainerFragment_ViewBinding implements Unbinder {
  private HomeFirstContainerFragment target;

  private View view2131363188;

  private View view2131363665;

  private View view2131363666;

  @UiThread
  public HomeFirstContainerFragment_ViewBinding(final HomeFirstContainerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the text names the field or method that
    // needed it.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearchClick'");
    // castView also checks that the search view really is an ImageView.
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    view2131363188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_1, "method 'onTitleClick'");
    view2131363665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, since onTitleClick reads the page index from its tag.
        target.onTitleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_2, "method 'onTitleClick'");
    view2131363666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick(p0);
      }
    });
    // List order title_1, title_2 (and underline_1, underline_2) makes list index 0 and 1 match
    // the page indices used by onPageSelect.
    target.titles = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.title_1, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title_2, "field 'titles'", TextView.class));
    target.underlines = Utils.listOf(
        Utils.findRequiredView(source, R.id.underline_1, "field 'underlines'"), 
        Utils.findRequiredView(source, R.id.underline_2, "field 'underlines'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFirstContainerFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.search = null;
    target.titles = null;
    target.underlines = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that refer to the
    // fragment.
    view2131363188.setOnClickListener(null);
    view2131363188 = null;
    view2131363665.setOnClickListener(null);
    view2131363665 = null;
    view2131363666.setOnClickListener(null);
    view2131363666 = null;
  }
}
