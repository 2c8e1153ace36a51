/*
 * Binds MyMedelFragment's model view and change-data text to its layout. It also wires the enter
 * button and the background view to their click handlers. The constructor throws if any required
 * view is absent or has the wrong type. unbind clears the fields, detaches both listeners, and
 * throws if it is called a second time.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;

public class MyMedelFragment_ViewBinding implements Unbinder {
  private MyMedelFragment target;

  /**
   * This reference and the next exist only so unbind can remove the listeners; these views have no
   * matching fields in the fragment.
   */
  private View enterFittingRoomView;

  private View changeDataView;

  @UiThread
  public MyMedelFragment_ViewBinding(final MyMedelFragment target, View source) {
    this.target = target;

    View view;
    target.medelView = Utils.findRequiredViewAsType(source, R.id.medel_view, "field 'medelView'", MedelView.class);
    target.textChangeData = Utils.findRequiredViewAsType(source, R.id.text_change_data, "field 'textChangeData'", TextView.class);
    // The string names what needs the view and appears in the error thrown when the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.btn_enter_fitting_room, "method 'onButtonEnterFittingRoomClicked'");
    enterFittingRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonEnterFittingRoomClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg, "method 'changeData'");
    changeDataView = view;
    // Debounced like the enter button, so a repeat click that arrives before the first is handled
    // does not open the feature page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMedelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.medelView = null;
    target.textChangeData = null;

    enterFittingRoomView.setOnClickListener(null);
    enterFittingRoomView = null;
    changeDataView.setOnClickListener(null);
    changeDataView = null;
  }
}
