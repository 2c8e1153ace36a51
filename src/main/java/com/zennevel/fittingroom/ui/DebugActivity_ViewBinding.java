/*
 * Binds four views of DebugActivity, two SwitchButton switches and two TextViews, into the
 * activity's fields, and clears them again in unbind.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.suke.widget.SwitchButton;

public class DebugActivity_ViewBinding implements Unbinder {
  private DebugActivity target;

  /**
   * Activity form: uses the window's decor view as the root. The content view must therefore
   * already be set when this runs, or each required lookup fails.
   */
  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target, View source) {
    this.target = target;

    target.switchServer = Utils.findRequiredViewAsType(source, R.id.switch_server, "field 'switchServer'", SwitchButton.class);
    target.switchSensor = Utils.findRequiredViewAsType(source, R.id.switch_sensor, "field 'switchSensor'", SwitchButton.class);
    target.textQudao = Utils.findRequiredViewAsType(source, R.id.text_qudao, "field 'textQudao'", TextView.class);
    target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchServer = null;
    target.switchSensor = null;
    target.textQudao = null;
    target.textVersion = null;
  }
}
