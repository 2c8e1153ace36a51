/*
 * Binds a ChooseStyleStep1Act to its layout. It stores the recycler view, the next button and the
 * back image on the activity, and gives next and btn_back click listeners that call onNextClicked
 * and onBackClicked. Those two clicked views are kept in fields so unbind can remove their
 * listeners. unbind also clears every bound field and may run only once.
 */
package com.zennevel.fittingroom.ui.welcome.choosestyle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ChooseStyleStep1Act_ViewBinding implements Unbinder {
  private ChooseStyleStep1Act target;

  private View view2131362991;

  private View view2131361957;

  @UiThread
  public ChooseStyleStep1Act_ViewBinding(ChooseStyleStep1Act target) {
    // The search starts from the window's decor view, so setContentView must run first, as
    // ChooseStyleStep1Act does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseStyleStep1Act_ViewBinding(final ChooseStyleStep1Act target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws with this description when the id is absent, and castView then
    // checks the view's type. One lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    view2131362991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.btn_back, "field 'back'", ImageView.class);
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
    ChooseStyleStep1Act target = this.target;
    // Guards against a second unbind after the target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.next = null;
    target.back = null;

    view2131362991.setOnClickListener(null);
    view2131362991 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
  }
}
