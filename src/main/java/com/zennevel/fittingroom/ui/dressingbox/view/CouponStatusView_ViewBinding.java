/*
 * Binds the views of a CouponStatusView layout to the view's fields and resolves one color
 * resource. Clicks on the rule text and on the to-use text are routed to the matching handlers
 * through debounced listeners. The two clicked views are also kept here, so unbind can remove
 * their listeners. unbind clears the stored target first, so calling it twice throws instead of
 * repeating the work.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class CouponStatusView_ViewBinding implements Unbinder {
  private CouponStatusView target;

  /**
   * Kept apart from the target's fields so listener removal in unbind does not depend on the
   * target still holding the views.
   */
  private View textMoneyRuleClickView;
  private View textToUseClickView;

  @UiThread
  public CouponStatusView_ViewBinding(CouponStatusView target) {
    // The single-argument form searches the card's own hierarchy, which is how CouponStatusView
    // binds itself.
    this(target, target);
  }

  @UiThread
  public CouponStatusView_ViewBinding(final CouponStatusView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source, and the typed form also throws
    // on a type mismatch, so a layout change fails at bind time.
    target.viewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
    target.textRmbMark = Utils.findRequiredViewAsType(source, R.id.text_rmb_mark, "field 'textRmbMark'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.textMoneyDesc = Utils.findRequiredViewAsType(source, R.id.text_money_desc, "field 'textMoneyDesc'", TextView.class);
    target.textMoneyDeadLine = Utils.findRequiredViewAsType(source, R.id.text_money_dead_line, "field 'textMoneyDeadLine'", TextView.class);
    // textMoneyRule is both a field and a click source, so one lookup serves both and castView
    // checks its type.
    View view = Utils.findRequiredView(source, R.id.text_money_rule, "field 'textMoneyRule' and method 'onMoneyRuleClick'");
    target.textMoneyRule = Utils.castView(view, R.id.text_money_rule, "field 'textMoneyRule'", TextView.class);
    textMoneyRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoneyRuleClick();
      }
    });
    target.viewSelecter = Utils.findRequiredView(source, R.id.view_selecter, "field 'viewSelecter'");
    target.textUnuseful = Utils.findRequiredViewAsType(source, R.id.text_unuseful, "field 'textUnuseful'", TextView.class);
    // The to-use text handler fires debounced, so a double tap yields one onTextToUseClick.
    view = Utils.findRequiredView(source, R.id.text_to_use, "field 'textToUse' and method 'onTextToUseClick'");
    target.textToUse = Utils.castView(view, R.id.text_to_use, "field 'textToUse'", TextView.class);
    textToUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextToUseClick();
      }
    });
    target.markCanAdd = Utils.findRequiredView(source, R.id.mark_can_add, "field 'markCanAdd'");
    target.textUnitMark = Utils.findRequiredViewAsType(source, R.id.text_unit_mark, "field 'textUnitMark'", TextView.class);
    // The color is read from the source's context, so it follows that context's resources and
    // theme.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponStatusView target = this.target;
    // Nulling this.target before clearing fields makes a second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // white is a primitive and is not reset. It keeps its last resolved value after unbind.
    target.viewBackground = null;
    target.textRmbMark = null;
    target.textMoney = null;
    target.textMoneyDesc = null;
    target.textMoneyDeadLine = null;
    target.textMoneyRule = null;
    target.viewSelecter = null;
    target.textUnuseful = null;
    target.textToUse = null;
    target.markCanAdd = null;
    target.textUnitMark = null;

    // Detaching the listeners drops the anonymous classes that capture the target.
    textMoneyRuleClickView.setOnClickListener(null);
    textMoneyRuleClickView = null;
    textToUseClickView.setOnClickListener(null);
    textToUseClickView = null;
  }
}
