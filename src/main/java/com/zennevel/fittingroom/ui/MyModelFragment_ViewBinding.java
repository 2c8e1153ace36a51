/*
 * Connects MyModelFragment to its inflated layout. The constructor finds the model view, the list
 * and the change-data button and stores them in the fragment's fields, and it routes taps on the
 * enter-fitting-room button to the fragment's handler. unbind undoes all of this and may run only
 * once per binding.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.widget.BaseRecyclerView;

public class MyModelFragment_ViewBinding implements Unbinder {
  private MyModelFragment target;

  /**
   * Kept only so unbind can detach the click listener, since the fragment has no field for this
   * button.
   */
  private View view2131821081;

  @UiThread
  public MyModelFragment_ViewBinding(final MyModelFragment target, View source) {
    this.target = target;

    target.medelView = Utils.findRequiredViewAsType(source, R.id.medel_view, "field 'medelView'", MedelView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", BaseRecyclerView.class);
    target.buttonChangeData = Utils.findRequiredViewAsType(source, R.id.button_change_data, "field 'buttonChangeData'", Button.class);
    view2131821081 = Utils.findRequiredView(source, R.id.btn_enter_fitting_room, "method 'onButtonEnterFittingRoomClicked'");
    // DebouncingOnClickListener debounces rapid repeated taps so the handler does not run several
    // times for one burst.
    view2131821081.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonEnterFittingRoomClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medelView = null;
    target.recyclerView = null;
    target.buttonChangeData = null;

    view2131821081.setOnClickListener(null);
    view2131821081 = null;
  }
}
