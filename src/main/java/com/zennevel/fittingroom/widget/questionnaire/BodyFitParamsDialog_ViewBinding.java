/*
 * Binds the views of a BodyFitParamsDialog layout to the dialog's fields and routes their clicks
 * to the dialog's handler methods, implementing ButterKnife's Unbinder so the links can be cut
 * later. The constructor looks up every view by resource id under the given source view and
 * assigns it to a field of target. For clickable views it also attaches a debouncing click
 * listener that calls one of five handlers: clickNextStartPage, clickCancel, clickReturn,
 * clickCompleted or djsnkadjkakd. Each view that gets a listener is also kept in a private field
 * here, because unbind must reach those views to detach the listeners after the dialog's own
 * fields are nulled. The constructor must run once, and unbind at most once afterwards.
 */
package com.zennevel.fittingroom.widget.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.FlowRadioGroup;

public class BodyFitParamsDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields receive the views; non-null while bound, and cleared at the start of
   * unbind so a second unbind can be detected.
   */
  private BodyFitParamsDialog target;

  /**
   * This field and the other private View fields below hold each view that got a click listener,
   * so unbind can remove that listener after the dialog's typed fields have been nulled.
   */
  private View clickNextView;

  private View clickCancelView;

  private View rdobtnXsView;

  private View rdobtnSView;

  private View rdobtnMView;

  private View rdobtnLView;

  private View rdobtnXlView;

  private View rdobtnUnknowView;

  private View btnClickCancelView;

  private View btnClickReturnView;

  private View clickReturnView;

  private View btnCompletedView;

  /**
   * Unlike the other listener holders, this view has no matching field on the dialog; this
   * reference is the only one kept for it.
   */
  private View allDoneView;

  /**
   * Every id looked up here must exist under source with a compatible type, or the lookup throws
   * and the dialog is left partly bound; must be called on the main thread.
   */
  @UiThread
  public BodyFitParamsDialog_ViewBinding(BodyFitParamsDialog target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, so the untyped
    // view can be stored and wired after the typed cast.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step; the quoted description only
    // labels the error when the id is absent or the type does not match.
    target.linContext1 = Utils.findRequiredViewAsType(source, R.id.lin_context_1, "field 'linContext1'", LinearLayout.class);
    target.linContext2 = Utils.findRequiredViewAsType(source, R.id.lin_context_2, "field 'linContext2'", LinearLayout.class);
    target.linContext3 = Utils.findRequiredViewAsType(source, R.id.lin_context_3, "field 'linContext3'", LinearLayout.class);
    target.linQuestionnaireContext = Utils.findRequiredViewAsType(source, R.id.lin_questionnaire_context, "field 'linQuestionnaireContext'", LinearLayout.class);
    target.linOnQuestionnaireCompleted = Utils.findRequiredViewAsType(source, R.id.lin_on_questionnaire_completed, "field 'linOnQuestionnaireCompleted'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Clickable views are fetched untyped first, then cast for the field, because the same view
    // object also receives a listener and is remembered in clickNextView.
    view = Utils.findRequiredView(source, R.id.click_next, "field 'clickNext' and method 'clickNextStartPage'");
    target.clickNext = Utils.castView(view, R.id.click_next, "field 'clickNext'", Button.class);
    clickNextView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so it
    // keeps calling the dialog until unbind removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNextStartPage();
      }
    });
    target.linOnQuestionnaireStart = Utils.findRequiredViewAsType(source, R.id.lin_on_questionnaire_start, "field 'linOnQuestionnaireStart'", LinearLayout.class);
    // Eight numbered groups follow, each with an UnusuallCheckBox, a bracket ImageView and two
    // extra CheckBoxes, taken from ids spcbx_n, bracket_n, extra_n_1 and extra_n_2 for n from 1 to
    // 8; none of them gets a listener here.
    target.spcbx1 = Utils.findRequiredViewAsType(source, R.id.spcbx_1, "field 'spcbx1'", UnusuallCheckBox.class);
    target.bracket1 = Utils.findRequiredViewAsType(source, R.id.bracket_1, "field 'bracket1'", ImageView.class);
    target.extra11 = Utils.findRequiredViewAsType(source, R.id.extra_1_1, "field 'extra11'", CheckBox.class);
    target.extra12 = Utils.findRequiredViewAsType(source, R.id.extra_1_2, "field 'extra12'", CheckBox.class);
    target.spcbx2 = Utils.findRequiredViewAsType(source, R.id.spcbx_2, "field 'spcbx2'", UnusuallCheckBox.class);
    target.bracket2 = Utils.findRequiredViewAsType(source, R.id.bracket_2, "field 'bracket2'", ImageView.class);
    target.extra21 = Utils.findRequiredViewAsType(source, R.id.extra_2_1, "field 'extra21'", CheckBox.class);
    target.extra22 = Utils.findRequiredViewAsType(source, R.id.extra_2_2, "field 'extra22'", CheckBox.class);
    target.spcbx3 = Utils.findRequiredViewAsType(source, R.id.spcbx_3, "field 'spcbx3'", UnusuallCheckBox.class);
    target.bracket3 = Utils.findRequiredViewAsType(source, R.id.bracket_3, "field 'bracket3'", ImageView.class);
    target.extra31 = Utils.findRequiredViewAsType(source, R.id.extra_3_1, "field 'extra31'", CheckBox.class);
    target.extra32 = Utils.findRequiredViewAsType(source, R.id.extra_3_2, "field 'extra32'", CheckBox.class);
    target.spcbx4 = Utils.findRequiredViewAsType(source, R.id.spcbx_4, "field 'spcbx4'", UnusuallCheckBox.class);
    target.bracket4 = Utils.findRequiredViewAsType(source, R.id.bracket_4, "field 'bracket4'", ImageView.class);
    target.extra41 = Utils.findRequiredViewAsType(source, R.id.extra_4_1, "field 'extra41'", CheckBox.class);
    target.extra42 = Utils.findRequiredViewAsType(source, R.id.extra_4_2, "field 'extra42'", CheckBox.class);
    target.spcbx5 = Utils.findRequiredViewAsType(source, R.id.spcbx_5, "field 'spcbx5'", UnusuallCheckBox.class);
    target.bracket5 = Utils.findRequiredViewAsType(source, R.id.bracket_5, "field 'bracket5'", ImageView.class);
    target.extra51 = Utils.findRequiredViewAsType(source, R.id.extra_5_1, "field 'extra51'", CheckBox.class);
    target.extra52 = Utils.findRequiredViewAsType(source, R.id.extra_5_2, "field 'extra52'", CheckBox.class);
    target.spcbx6 = Utils.findRequiredViewAsType(source, R.id.spcbx_6, "field 'spcbx6'", UnusuallCheckBox.class);
    target.bracket6 = Utils.findRequiredViewAsType(source, R.id.bracket_6, "field 'bracket6'", ImageView.class);
    target.extra61 = Utils.findRequiredViewAsType(source, R.id.extra_6_1, "field 'extra61'", CheckBox.class);
    target.extra62 = Utils.findRequiredViewAsType(source, R.id.extra_6_2, "field 'extra62'", CheckBox.class);
    target.spcbx7 = Utils.findRequiredViewAsType(source, R.id.spcbx_7, "field 'spcbx7'", UnusuallCheckBox.class);
    target.bracket7 = Utils.findRequiredViewAsType(source, R.id.bracket_7, "field 'bracket7'", ImageView.class);
    target.extra71 = Utils.findRequiredViewAsType(source, R.id.extra_7_1, "field 'extra71'", CheckBox.class);
    target.extra72 = Utils.findRequiredViewAsType(source, R.id.extra_7_2, "field 'extra72'", CheckBox.class);
    target.spcbx8 = Utils.findRequiredViewAsType(source, R.id.spcbx_8, "field 'spcbx8'", UnusuallCheckBox.class);
    target.bracket8 = Utils.findRequiredViewAsType(source, R.id.bracket_8, "field 'bracket8'", ImageView.class);
    target.extra81 = Utils.findRequiredViewAsType(source, R.id.extra_8_1, "field 'extra81'", CheckBox.class);
    target.extra82 = Utils.findRequiredViewAsType(source, R.id.extra_8_2, "field 'extra82'", CheckBox.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    // The cancel target is a LinearLayout rather than a button, so the whole container responds to
    // a tap and calls clickCancel.
    view = Utils.findRequiredView(source, R.id.click_cancel, "field 'clickCancel' and method 'clickCancel'");
    target.clickCancel = Utils.castView(view, R.id.click_cancel, "field 'clickCancel'", LinearLayout.class);
    clickCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
    target.tvQusContextTitle = Utils.findRequiredViewAsType(source, R.id.tv_qus_context_title, "field 'tvQusContextTitle'", TextView.class);
    // Each of the six size radio buttons, xs through unknow, calls clickNextStartPage, the same
    // handler as the click_next button, so tapping any of them runs that handler directly.
    view = Utils.findRequiredView(source, R.id.rdobtn_xs, "field 'rdobtnXs' and method 'clickNextStartPage'");
    target.rdobtnXs = Utils.castView(view, R.id.rdobtn_xs, "field 'rdobtnXs'", RadioButton.class);
    rdobtnXsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNextStartPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdobtn_s, "field 'rdobtnS' and method 'clickNextStartPage'");
    target.rdobtnS = Utils.castView(view, R.id.rdobtn_s, "field 'rdobtnS'", RadioButton.class);
    rdobtnSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNextStartPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdobtn_m, "field 'rdobtnM' and method 'clickNextStartPage'");
    target.rdobtnM = Utils.castView(view, R.id.rdobtn_m, "field 'rdobtnM'", RadioButton.class);
    rdobtnMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNextStartPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdobtn_l, "field 'rdobtnL' and method 'clickNextStartPage'");
    target.rdobtnL = Utils.castView(view, R.id.rdobtn_l, "field 'rdobtnL'", RadioButton.class);
    rdobtnLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNextStartPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdobtn_xl, "field 'rdobtnXl' and method 'clickNextStartPage'");
    target.rdobtnXl = Utils.castView(view, R.id.rdobtn_xl, "field 'rdobtnXl'", RadioButton.class);
    rdobtnXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNextStartPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdobtn_unknow, "field 'rdobtnUnknow' and method 'clickNextStartPage'");
    target.rdobtnUnknow = Utils.castView(view, R.id.rdobtn_unknow, "field 'rdobtnUnknow'", RadioButton.class);
    rdobtnUnknowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNextStartPage();
      }
    });
    // The radio group, tabs, pager and result text views are only bound; any listeners on them
    // must be set by the dialog itself.
    target.rdoGroup = Utils.findRequiredViewAsType(source, R.id.rdo_group, "field 'rdoGroup'", FlowRadioGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.textviewToAddSpan = Utils.findRequiredViewAsType(source, R.id.textview_to_add_span, "field 'textviewToAddSpan'", TextView.class);
    target.tvBestSize = Utils.findRequiredViewAsType(source, R.id.tv_best_size, "field 'tvBestSize'", TextView.class);
    target.tvBestSizeDesc = Utils.findRequiredViewAsType(source, R.id.tv_best_size_desc, "field 'tvBestSizeDesc'", TextView.class);
    // A second route to clickCancel, alongside the click_cancel container, so both reach one
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_click_cancel, "field 'btnClickCancel' and method 'clickCancel'");
    target.btnClickCancel = Utils.castView(view, R.id.btn_click_cancel, "field 'btnClickCancel'", Button.class);
    btnClickCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
    // btn_click_return and the click_return FrameLayout below both call clickReturn.
    view = Utils.findRequiredView(source, R.id.btn_click_return, "field 'btnClickReturn' and method 'clickReturn'");
    target.btnClickReturn = Utils.castView(view, R.id.btn_click_return, "field 'btnClickReturn'", Button.class);
    btnClickReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_return, "field 'clickReturn' and method 'clickReturn'");
    target.clickReturn = Utils.castView(view, R.id.click_return, "field 'clickReturn'", FrameLayout.class);
    clickReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickReturn();
      }
    });
    // The completed button is the only view that calls clickCompleted.
    view = Utils.findRequiredView(source, R.id.btn_completed, "field 'btnCompleted' and method 'clickCompleted'");
    target.btnCompleted = Utils.castView(view, R.id.btn_completed, "field 'btnCompleted'", Button.class);
    btnCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCompleted();
      }
    });
    // all_done is bound for its click only; the description names a method and no field, so
    // nothing on target is assigned.
    view = Utils.findRequiredView(source, R.id.all_done, "method 'djsnkadjkakd'");
    allDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.djsnkadjkakd();
      }
    });
  }

  /**
   * Releases the dialog's view fields and detaches every click listener set in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    BodyFitParamsDialog target = this.target;
    // A second call finds target already null and throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first marks the binding as released even before the field clearing
    // below completes.
    this.target = null;

    // Nulling the dialog's view fields drops its references to the layout's views; the dialog's
    // code must not use these fields after unbinding.
    target.linContext1 = null;
    target.linContext2 = null;
    target.linContext3 = null;
    target.linQuestionnaireContext = null;
    target.linOnQuestionnaireCompleted = null;
    target.textView = null;
    target.clickNext = null;
    target.linOnQuestionnaireStart = null;
    target.spcbx1 = null;
    target.bracket1 = null;
    target.extra11 = null;
    target.extra12 = null;
    target.spcbx2 = null;
    target.bracket2 = null;
    target.extra21 = null;
    target.extra22 = null;
    target.spcbx3 = null;
    target.bracket3 = null;
    target.extra31 = null;
    target.extra32 = null;
    target.spcbx4 = null;
    target.bracket4 = null;
    target.extra41 = null;
    target.extra42 = null;
    target.spcbx5 = null;
    target.bracket5 = null;
    target.extra51 = null;
    target.extra52 = null;
    target.spcbx6 = null;
    target.bracket6 = null;
    target.extra61 = null;
    target.extra62 = null;
    target.spcbx7 = null;
    target.bracket7 = null;
    target.extra71 = null;
    target.extra72 = null;
    target.spcbx8 = null;
    target.bracket8 = null;
    target.extra81 = null;
    target.extra82 = null;
    target.tvSecondTitle = null;
    target.clickCancel = null;
    target.tvQusContextTitle = null;
    target.rdobtnXs = null;
    target.rdobtnS = null;
    target.rdobtnM = null;
    target.rdobtnL = null;
    target.rdobtnXl = null;
    target.rdobtnUnknow = null;
    target.rdoGroup = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.textviewToAddSpan = null;
    target.tvBestSize = null;
    target.tvBestSizeDesc = null;
    target.btnClickCancel = null;
    target.btnClickReturn = null;
    target.clickReturn = null;
    target.btnCompleted = null;

    // Each view that got a listener is detached and then forgotten; all of these fields were set
    // by the constructor, so none is null here on the first unbind.
    clickNextView.setOnClickListener(null);
    clickNextView = null;
    clickCancelView.setOnClickListener(null);
    clickCancelView = null;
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
    btnClickCancelView.setOnClickListener(null);
    btnClickCancelView = null;
    btnClickReturnView.setOnClickListener(null);
    btnClickReturnView = null;
    clickReturnView.setOnClickListener(null);
    clickReturnView = null;
    btnCompletedView.setOnClickListener(null);
    btnCompletedView = null;
    // all_done has no dialog field, so this stored view is the only way its listener gets removed.
    allDoneView.setOnClickListener(null);
    allDoneView = null;
  }
}
