/*
 * Base popup that inflates a layout into a full-screen, focusable PopupWindow and can darken the
 * host activity while it is shown. Subclasses call init with a layout, may override setWindowSize
 * and isShowShadowBackground, and wire up views through setClickListener. Dimming happens when
 * isDim is true and relies on the activity passed to setDim or the constructor. showAtLocation
 * adds a black overlay to that activity's root view. dismiss clears it, then finishes the activity
 * if setFinish(true) was called.
 */
package com.zennevel.baselibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

import com.zennevel.baselibrary.R;

public class BasePopupWindow extends PopupWindow {

  protected View content;
  /**
   * Read by showAtLocation and dismiss. When it is true, activity must be non-null, or the
   * instance dim methods throw a NullPointerException.
   */
  protected boolean isDim = false;
  private Activity activity;
  private boolean finish;

  public BasePopupWindow() {
  }

  /**
   * Keeps the activity that shows the popup, as setDim does.
   */
  public BasePopupWindow(Activity activity) {
    this.activity = activity;
  }

  /**
   * When true, dismissing the popup also finishes its activity; false by default.
   */
  public void setFinish(boolean finish) {
    this.finish = finish;
  }


  /**
   * The drawable is sized to the parent's current width and height, so it does not follow later
   * size changes. Alpha is 255 times dimAmount, truncated, so 0.5 gives 127.
   */
  public static void applyDim(ViewGroup parent, float dimAmount) {
    Drawable dim = new ColorDrawable(Color.BLACK);

    dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
    dim.setAlpha((int) (255 * dimAmount));

    ViewGroupOverlay overlay = parent.getOverlay();
    overlay.add(dim);
  }

  public static void clearDim(ViewGroup parent) {
    ViewGroupOverlay overlay = parent.getOverlay();
    // Removes everything in the overlay, not only the drawable that applyDim added.
    overlay.clear();
  }

  public void clearDim() {
    clearDim((ViewGroup) activity.getWindow().getDecorView().getRootView());
  }

  public void applyDim() {
    applyDim((ViewGroup) activity.getWindow().getDecorView().getRootView(), 0.5f);
  }

  protected void init(Context context, int layoutId) {
    // Inflated with a null root, so the layout params of the XML root element are not applied.
    content = LayoutInflater.from(context).inflate(layoutId, null);
    setFocusable(true);
    setContentView(content);
    setAnimationStyle(R.style.PopupWindowAnimStyle);
    setWindowSize();
    // Off by default, so subclasses opt in to the background drawable by overriding
    // isShowShadowBackground.
    if (isShowShadowBackground()) {
      showBackground();
    }
  }

  public void showBackground() {
    // 设置背景图或者背景色，不要的话背景一片黑色
    setBackgroundDrawable(new ColorDrawable(0x8d000000));
  }

  protected void setWindowSize() {
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
  }

  protected boolean isShowShadowBackground() {
    return false;
  }

  protected void setClickListener(int id, View.OnClickListener clickListener) {
    // Valid only after init, because content is null until then.
    content.findViewById(id).setOnClickListener(clickListener);
  }

  public void show(Activity activity) {
    // Skips the call when the popup is already showing, so repeated calls neither reshow it nor
    // add a second dim layer.
    if (!isShowing()) {
      showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content),
          Gravity.CENTER, 0, 0);
    }
  }

  public void showAtBottom(Activity activity) {
    showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content),
        Gravity.BOTTOM, 0, 0);
  }

  public void setDim(Activity activity, boolean isDim) {
    this.activity = activity;
    this.isDim = isDim;
  }

  @Override
  public void showAtLocation(View parent, int gravity, int x, int y) {
    if (isDim) {
      applyDim();
    }
    super.showAtLocation(parent, gravity, x, y);
  }

  @Override
  public void dismiss() {
    if (isDim) {
      clearDim();
    }
    // The activity finishes only after the dim is cleared and the popup is dismissed.
    super.dismiss();
    if (finish && activity != null) {
      activity.finish();
    }
  }
}
