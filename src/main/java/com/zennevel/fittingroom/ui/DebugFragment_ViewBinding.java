/*
 * Binds DebugFragment's views from an inflated layout and later undoes that binding. The
 * constructor looks up each required view by id, casts it to the field's type and stores it. It
 * also attaches a debounced click listener to the web row that calls onWebClick. unbind clears
 * those fields and the listener.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.suke.widget.SwitchButton;

public class DebugFragment_ViewBinding implements Unbinder {
  private DebugFragment target;

  private View layoutWebView;

  @UiThread
  public DebugFragment_ViewBinding(final DebugFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.switchServer = Utils.findRequiredViewAsType(source, R.id.switch_server, "field 'switchServer'", SwitchButton.class);
    target.switchSensor = Utils.findRequiredViewAsType(source, R.id.switch_sensor, "field 'switchSensor'", SwitchButton.class);
    target.textQudao = Utils.findRequiredViewAsType(source, R.id.text_qudao, "field 'textQudao'", TextView.class);
    target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
    target.textUserId = Utils.findRequiredViewAsType(source, R.id.text_user_id, "field 'textUserId'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_web, "method 'onWebClick'");
    layoutWebView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so rapid
    // taps open a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchServer = null;
    target.switchSensor = null;
    target.textQudao = null;
    target.textVersion = null;
    target.textUserId = null;

    // The listener is removed because it holds the fragment through target.
    layoutWebView.setOnClickListener(null);
    layoutWebView = null;
  }
}
