/*
 * Attaches a QuestionFirstFragment to its inflated view. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's fields. Clicks on each of the six size
 * buttons go to onButtonClick with that button. unbind() clears those fields and listeners and
 * marks the binding as cleared.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.FlowRadioGroup;

public class QuestionFirstFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private QuestionFirstFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after it has
   * nulled rdobtnXs.
   */
  private View rdobtnXsView;

  private View rdobtnSView;

  private View rdobtnMView;

  private View rdobtnLView;

  private View rdobtnXlView;

  private View rdobtnUnknowView;

  @UiThread
  public QuestionFirstFragment_ViewBinding(final QuestionFirstFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and castView throws if the view is not
    // a RadioButton. A mismatched layout therefore fails here, not on the first click.
    view = Utils.findRequiredView(source, R.id.rdobtn_xs, "field 'rdobtnXs' and method 'onButtonClick'");
    target.rdobtnXs = Utils.castView(view, R.id.rdobtn_xs, "field 'rdobtnXs'", RadioButton.class);
    rdobtnXsView = view;
    // ButterKnife's debouncing listener ignores clicks that come in before it re-enables itself on
    // the main thread, so a rapid double tap reaches onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is cast back to RadioButton for onButtonClick's parameter. The name
        // strings and indexes only build the error message if that cast fails.
        target.onButtonClick(Utils.castParam(v, "doClick", 0, "onButtonClick", 0, RadioButton.class));
      }
    });
    // Each remaining size button repeats the same lookup, field assignment and listener steps.
    view = Utils.findRequiredView(source, R.id.rdobtn_s, "field 'rdobtnS' and method 'onButtonClick'");
    target.rdobtnS = Utils.castView(view, R.id.rdobtn_s, "field 'rdobtnS'", RadioButton.class);
    rdobtnSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(Utils.castParam(v, "doClick", 0, "onButtonClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rdobtn_m, "field 'rdobtnM' and method 'onButtonClick'");
    target.rdobtnM = Utils.castView(view, R.id.rdobtn_m, "field 'rdobtnM'", RadioButton.class);
    rdobtnMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(Utils.castParam(v, "doClick", 0, "onButtonClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rdobtn_l, "field 'rdobtnL' and method 'onButtonClick'");
    target.rdobtnL = Utils.castView(view, R.id.rdobtn_l, "field 'rdobtnL'", RadioButton.class);
    rdobtnLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(Utils.castParam(v, "doClick", 0, "onButtonClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rdobtn_xl, "field 'rdobtnXl' and method 'onButtonClick'");
    target.rdobtnXl = Utils.castView(view, R.id.rdobtn_xl, "field 'rdobtnXl'", RadioButton.class);
    rdobtnXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(Utils.castParam(v, "doClick", 0, "onButtonClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rdobtn_unknow, "field 'rdobtnUnknow' and method 'onButtonClick'");
    target.rdobtnUnknow = Utils.castView(view, R.id.rdobtn_unknow, "field 'rdobtnUnknow'", RadioButton.class);
    rdobtnUnknowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(Utils.castParam(v, "doClick", 0, "onButtonClick", 0, RadioButton.class));
      }
    });
    // These three views have no click handler, so they are only looked up and cast, with no view
    // field kept for them.
    target.rdoGroup = Utils.findRequiredViewAsType(source, R.id.rdo_group, "field 'rdoGroup'", FlowRadioGroup.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.linShowText = Utils.findRequiredViewAsType(source, R.id.lin_show_text, "field 'linShowText'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    QuestionFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment keeps no view references after unbind.
    target.rdobtnXs = null;
    target.rdobtnS = null;
    target.rdobtnM = null;
    target.rdobtnL = null;
    target.rdobtnXl = null;
    target.rdobtnUnknow = null;
    target.rdoGroup = null;
    target.tvText = null;
    target.linShowText = null;

    // Detaches each listener so the view stops calling into the fragment, then drops the view
    // reference.
    rdobtnXsView.setOnClickListener(null);
    rdobtnXsView = null;
    rdobtnSView.setOnClickListener(null);
    rdobtnSView = null;
    rdobtnMView.setOnClickListener(null);
    rdobtnMView = null;
    rdobtnLView.setOnClickListener(null);
    rdobtnLView = null;
    rdobtnXlView.setOnClickListener(null);
    rdobtnXlView = null;
    rdobtnUnknowView.setOnClickListener(null);
    rdobtnUnknowView = null;
  }
}
