/*
 * Looks up three views in the inflated layout, stores them in the fragment, and routes taps on the
 * clear button to the fragment's delete(). The clear button's view is also kept in a field of this
 * binding, so unbind() can detach its listener. The binding holds a reference to the fragment
 * until unbind() releases it.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills EditUserNameFragment's name field, clear button and hint text and binds the clear click.
 * unbind() clears them and throws if called twice.
 */
public class EditUserNameFragment_ViewBinding implements Unbinder {
  private EditUserNameFragment target;

  private View btnDeleteAllViewDelete;

  @UiThread
  public EditUserNameFragment_ViewBinding(final EditUserNameFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.btnDeleteAll = Utils.findRequiredViewAsType(source, R.id.btn_delete_all, "field 'btnDeleteAll'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_delete_all, "method 'delete'");
    btnDeleteAllViewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittext = null;
    target.btnDeleteAll = null;
    target.tvInfo = null;
    // Taking the listener off drops the anonymous listener that captured the fragment, so the
    // button no longer keeps the fragment reachable.
    btnDeleteAllViewDelete.setOnClickListener(null);
    btnDeleteAllViewDelete = null;
  }
}
