/*
 * Connects a BoxNewAddressFragment to the views under a source view. It fills the fragment's view
 * fields and sends clicks on five of those views to the fragment's handler methods. The
 * constructor does all the binding at once. unbind reverses it: it clears the fragment's fields,
 * detaches each click listener and drops the stored views. Calling unbind a second time throws,
 * because the target reference is already null by then.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.LabelInputView;

public class BoxNewAddressFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private BoxNewAddressFragment target;

  /**
   * Each view-prefixed field keeps a clicked view only so unbind can remove the listener installed
   * on it. The fragment's own fields are separate and are cleared on their own.
   */
  private View viewLayoutCity;

  private View viewLayoutMain;

  private View viewTextConfirm;

  private View viewSelecterIsDefault;

  private View viewTextIsDefault;

  @UiThread
  public BoxNewAddressFragment_ViewBinding(final BoxNewAddressFragment target, View source) {
    this.target = target;

    View view;
    target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", LabelInputView.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LabelInputView.class);
    // A required lookup fails with a message built from this description if the id is absent. The
    // view is cast in a separate step because the uncast view is also kept for the listener.
    view = Utils.findRequiredView(source, R.id.layout_city, "field 'layoutCity' and method 'onCityClick'");
    target.layoutCity = Utils.castView(view, R.id.layout_city, "field 'layoutCity'", LabelInputView.class);
    viewLayoutCity = view;
    // DebouncingOnClickListener drops a tap that comes right after another one before it reaches
    // onCityClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityClick();
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LabelInputView.class);
    view = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain' and method 'onMainClick'");
    // layoutMain is a plain View, so no cast is needed here.
    target.layoutMain = view;
    viewLayoutMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onConfirmClick'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    viewTextConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    // The default selector image and the label below both call setSelected, so tapping either one
    // triggers the same handler.
    view = Utils.findRequiredView(source, R.id.selecter_is_default, "field 'imgIsDefault' and method 'setSelected'");
    target.imgIsDefault = Utils.castView(view, R.id.selecter_is_default, "field 'imgIsDefault'", ImageView.class);
    viewSelecterIsDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSelected();
      }
    });
    // The label has no fragment field. Only its listener is bound, so the view is stored just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.text_is_default, "method 'setSelected'");
    viewTextIsDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSelected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxNewAddressFragment target = this.target;
    // Reading target into a local and nulling the field first means a second call fails here
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutUser = null;
    target.layoutPhone = null;
    target.layoutCity = null;
    target.layoutAddress = null;
    target.layoutMain = null;
    target.textConfirm = null;
    target.imgIsDefault = null;

    // After these calls no view holds a listener that refers to the fragment.
    viewLayoutCity.setOnClickListener(null);
    viewLayoutCity = null;
    viewLayoutMain.setOnClickListener(null);
    viewLayoutMain = null;
    viewTextConfirm.setOnClickListener(null);
    viewTextConfirm = null;
    viewSelecterIsDefault.setOnClickListener(null);
    viewSelecterIsDefault = null;
    viewTextIsDefault.setOnClickListener(null);
    viewTextIsDefault = null;
  }
}
