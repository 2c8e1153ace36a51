/*
 * Connects FaceBeautyPickPopupWindow to its layout. The constructor looks up each view by id,
 * assigns the seek bar, tab texts, underlines and colours to the popup's fields, and sends clicks
 * on close, OK and the six tabs to the matching popup methods. It keeps each clicked view so
 * unbind can detach its listener and clear the popup's references. The lookups need source to
 * contain every listed id.
 */
package com.zennevel.fittingroom.ui.faceBeauty;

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
import com.zennevel.fittingroom.widget.indicatorSeekbar.IndicatorSeekBar;

public class FaceBeautyPickPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call is detected through this.
   */
  private FaceBeautyPickPopupWindow target;

  /**
   * Clicked views are kept here only so unbind can remove their listeners.
   */
  private View viewClose;

  private View viewOk;

  private View viewTextEnlargeEye;

  private View viewTextShrinkFace;

  private View viewTextShrinkJaw;

  private View viewTextSmooth;

  private View viewTextRedden;

  private View viewTextWhiten;

  @UiThread
  public FaceBeautyPickPopupWindow_ViewBinding(FaceBeautyPickPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw with the quoted description when the id is
    // missing or has the wrong type, so the layout must contain every id used here.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", IndicatorSeekBar.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    viewClose = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // handled the previous one, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onOkClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick();
      }
    });
    // All six tabs share onTextClick; the method finds out which tab was pressed from the clicked
    // view's tag.
    view = Utils.findRequiredView(source, R.id.text_enlargeeye, "method 'onTextClick'");
    viewTextEnlargeEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_shrinkface, "method 'onTextClick'");
    viewTextShrinkFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_shrinkjaw, "method 'onTextClick'");
    viewTextShrinkJaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_smooth, "method 'onTextClick'");
    viewTextSmooth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_redden, "method 'onTextClick'");
    viewTextRedden = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_whiten, "method 'onTextClick'");
    viewTextWhiten = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextClick(v);
      }
    });
    // The list order sets the index that onTextSelect uses, and each tab's tag must equal its
    // position here; the underline list below must follow the same order.
    target.texts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text_enlargeeye, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_shrinkface, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_shrinkjaw, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_smooth, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_redden, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_whiten, "field 'texts'", TextView.class));
    target.underlines = Utils.listOf(
        Utils.findRequiredView(source, R.id.underline_enlargeeye, "field 'underlines'"), 
        Utils.findRequiredView(source, R.id.underline_shrinkface, "field 'underlines'"), 
        Utils.findRequiredView(source, R.id.underline_shrinkjaw, "field 'underlines'"), 
        Utils.findRequiredView(source, R.id.underline_smooth, "field 'underlines'"), 
        Utils.findRequiredView(source, R.id.underline_redden, "field 'underlines'"), 
        Utils.findRequiredView(source, R.id.underline_whiten, "field 'underlines'"));
    // Colours are resolved from the layout view's context once, at bind time, into the popup's int
    // fields.
    Context context = source.getContext();
    target.color666666 = ContextCompat.getColor(context, R.color.color_666666);
    target.colorffb600 = ContextCompat.getColor(context, R.color.color_ffb600);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second call throws instead of clearing fields twice.
    FaceBeautyPickPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.texts = null;
    target.underlines = null;

    // Removing listeners stops a later click from calling into a popup whose views have been
    // cleared.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewTextEnlargeEye.setOnClickListener(null);
    viewTextEnlargeEye = null;
    viewTextShrinkFace.setOnClickListener(null);
    viewTextShrinkFace = null;
    viewTextShrinkJaw.setOnClickListener(null);
    viewTextShrinkJaw = null;
    viewTextSmooth.setOnClickListener(null);
    viewTextSmooth = null;
    viewTextRedden.setOnClickListener(null);
    viewTextRedden = null;
    viewTextWhiten.setOnClickListener(null);
    viewTextWhiten = null;
  }
}
