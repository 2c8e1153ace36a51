/*
 * Binds MyAddressFragment's list, empty layout and non-empty group from the inflated view. It
 * routes the two add-address buttons through debounced listeners to onNewAddressClick and
 * onAddNewAddressClick. unbind clears the three fields and both listeners, and it throws if called
 * twice.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class MyAddressFragment_ViewBinding implements Unbinder {
  private MyAddressFragment target;

  /**
   * Kept only so unbind can remove the listener. Neither button is stored in a fragment field.
   */
  private View view2131363510;

  private View view2131363377;

  @UiThread
  public MyAddressFragment_ViewBinding(final MyAddressFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    // A view that is missing, or of another type, throws here with the field name in the message.
    target.groupNotEmpty = Utils.findRequiredViewAsType(source, R.id.group_not_empty, "field 'groupNotEmpty'", Group.class);
    view = Utils.findRequiredView(source, R.id.text_new_address, "method 'onNewAddressClick'");
    view2131363510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_add_new_address, "method 'onAddNewAddressClick'");
    view2131363377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewAddressClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.layoutEmpty = null;
    target.groupNotEmpty = null;

    view2131363510.setOnClickListener(null);
    view2131363510 = null;
    view2131363377.setOnClickListener(null);
    view2131363377 = null;
  }
}
