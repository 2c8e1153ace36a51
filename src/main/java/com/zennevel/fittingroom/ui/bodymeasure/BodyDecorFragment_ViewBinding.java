/*
 * Binds the body-decoration fragment's layout views to its fields and attaches two click handlers,
 * then undoes all of it in unbind. The constructor finds each required view by id in the source
 * view and casts it where the field is typed. It keeps the two clickable views in its own fields
 * so unbind can detach their listeners later. Each binding can be unbound once; a second unbind
 * throws because target has already been cleared.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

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

public class BodyDecorFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the fragment's fields; it becomes null after unbind, and that is what
   * marks the binding as cleared.
   */
  private BodyDecorFragment target;

  private View btnRightTopNextView;

  private View backButtonView;

  @UiThread
  public BodyDecorFragment_ViewBinding(final BodyDecorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.mImgBody = Utils.findRequiredViewAsType(source, R.id.image_body, "field 'mImgBody'", ImageView.class);
    target.hairDecorView = Utils.findRequiredViewAsType(source, R.id.hair_decor_view, "field 'hairDecorView'", HairDecorViewV2.class);
    // This view is both a field and a click target, so it is found once untyped, then cast, and
    // also kept in btnRightTopNextView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_right_top_next, "field 'btnRightTopNext' and method 'onGoNextClicked'");
    target.btnRightTopNext = Utils.castView(view, R.id.btn_right_top_next, "field 'btnRightTopNext'", TextView.class);
    btnRightTopNextView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so one tap does not run
    // onGoNextClicked twice.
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
    // The back button has only a click handler and no fragment field, so backButtonView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.button_left_back, "method 'onBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyDecorFragment target = this.target;
    // Clearing this.target before anything else makes a repeated unbind fail here instead of
    // nulling the fields a second time.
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

    // Listeners are removed because the anonymous handlers hold the fragment.
    btnRightTopNextView.setOnClickListener(null);
    btnRightTopNextView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
