/*
 * Connects a FaceDiyFragment to the views inside an inflated layout. The constructor finds each
 * required view by id, stores it in a fragment field, and gives three buttons debounced click
 * listeners that call the fragment's handlers. unbind undoes this: it nulls the fragment's view
 * fields, removes the listeners and drops the held buttons. The constructor must run on the UI
 * thread before the fragment uses any bound field, and unbind may be called only once.
 */
package com.zennevel.fittingroom.ui.welcome.step2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorViewV2;

public class FaceDiyFragment_ViewBinding implements Unbinder {
  private FaceDiyFragment target;

  /**
   * Kept only so unbind can remove its click listener; the test and back buttons below are held
   * the same way and are never stored on the fragment.
   */
  private View btnRightTopNextView;

  private View testView;

  private View buttonLeftBackView;

  @UiThread
  public FaceDiyFragment_ViewBinding(final FaceDiyFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error when the id is missing from source, and the quoted
    // text names the field in that error.
    target.mImgBody = Utils.findRequiredViewAsType(source, R.id.image_body, "field 'mImgBody'", ImageView.class);
    target.hairDecorView = Utils.findRequiredViewAsType(source, R.id.hair_decor_view, "field 'hairDecorView'", HairDecorViewV2.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // really is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_right_top_next, "field 'btnRightTopNext' and method 'onGoNextClicked'");
    target.btnRightTopNext = Utils.castView(view, R.id.btn_right_top_next, "field 'btnRightTopNext'", TextView.class);
    btnRightTopNextView = view;
    // The debouncing listener ignores rapid repeat clicks, so onGoNextClicked is not triggered
    // twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoNextClicked();
      }
    });
    target.layoutTopBar = Utils.findRequiredView(source, R.id.layout_top_bar, "field 'layoutTopBar'");
    target.layoutStep = Utils.findRequiredView(source, R.id.layout_step, "field 'layoutStep'");
    target.textStep1 = Utils.findRequiredViewAsType(source, R.id.text_step_1, "field 'textStep1'", TextView.class);
    target.textStep2 = Utils.findRequiredViewAsType(source, R.id.text_step_2, "field 'textStep2'", TextView.class);
    target.textStep3 = Utils.findRequiredViewAsType(source, R.id.text_step_3, "field 'textStep3'", TextView.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.textReload = Utils.findRequiredView(source, R.id.text_reload, "field 'textReload'");
    view = Utils.findRequiredView(source, R.id.test, "method 'test'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.test();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_left_back, "method 'foo'");
    buttonLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.foo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDiyFragment target = this.target;
    // Clearing target first means a second unbind fails here instead of reaching the null listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBody = null;
    target.hairDecorView = null;
    target.btnRightTopNext = null;
    target.layoutTopBar = null;
    target.layoutStep = null;
    target.textStep1 = null;
    target.textStep2 = null;
    target.textStep3 = null;
    target.errorView = null;
    target.textReload = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it reachable.
    btnRightTopNextView.setOnClickListener(null);
    btnRightTopNextView = null;
    testView.setOnClickListener(null);
    testView = null;
    buttonLeftBackView.setOnClickListener(null);
    buttonLeftBackView = null;
  }
}
