/*
 * Fills the fragment's view fields with views found by id in the given root and sends clicks on
 * the completed button to onCompleted through a debouncing listener. unbind undoes this once: it
 * clears every field set here, detaches the click listener and rejects a second call with an
 * exception.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.questionnaire.UnusuallCheckBox;

public class QuestionThirdFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private QuestionThirdFragment target;

  /**
   * Button view kept separately so unbind can still detach its listener after the fragment's field
   * has been cleared.
   */
  private View btnCompletedView;

  @UiThread
  public QuestionThirdFragment_ViewBinding(final QuestionThirdFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type; the
    // quoted text names the field in that error, so binding fails at once instead of leaving a
    // null field.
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
    View view;
    // The button is found once as a plain View; the same object is cast for the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_completed, "field 'btnCompleted' and method 'onCompleted'");
    target.btnCompleted = Utils.castView(view, R.id.btn_completed, "field 'btnCompleted'", Button.class);
    btnCompletedView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a fast double tap calls onCompleted once and posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCompleted();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and nulled before anything else, so a second call hits the
    // IllegalStateException instead of clearing fields twice.
    QuestionThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears only the fragment's own view fields; the lists built by the fragment's initList
    // keep their references until initList runs again.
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
    target.btnCompleted = null;

    // Removing the listener drops the button's reference back to the fragment through the
    // anonymous click handler.
    btnCompletedView.setOnClickListener(null);
    btnCompletedView = null;
  }
}
