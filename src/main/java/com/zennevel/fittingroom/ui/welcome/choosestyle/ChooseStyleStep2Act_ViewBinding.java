/*
 * Binds the activity's views and click handlers with ButterKnife. The constructor looks up
 * required views, casts them into the activity's package-private fields, and routes taps on next
 * and back through debouncing listeners to onNextClicked and onBackClicked. The layout must be set
 * before construction because lookups fail on missing ids. unbind nulls the fields, detaches both
 * listeners and can succeed only once.
 */
package com.zennevel.fittingroom.ui.welcome.choosestyle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

import pl.droidsonroids.gif.GifImageView;

public class ChooseStyleStep2Act_ViewBinding implements Unbinder {
  private ChooseStyleStep2Act target;

  private View view2131362991;

  private View view2131361957;

  @UiThread
  public ChooseStyleStep2Act_ViewBinding(ChooseStyleStep2Act target) {
    // The window's decor view is the lookup root, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseStyleStep2Act_ViewBinding(final ChooseStyleStep2Act target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.step2_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description string names the field and method and is used in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    // Kept so unbind can detach the click listener.
    view2131362991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClicked'");
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStyleStep2Act target = this.target;
    // Clearing target first marks the binding as released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.next = null;
    target.tip = null;

    view2131362991.setOnClickListener(null);
    view2131362991 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
  }
}
