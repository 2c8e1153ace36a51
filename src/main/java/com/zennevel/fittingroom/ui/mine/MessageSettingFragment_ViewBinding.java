/*
 * Looks up the SwitchButton by id under the source view and stores it in the fragment's
 * switchMessageSetting field; the lookup fails if the view is missing or has another type. unbind
 * nulls that field and drops the target, so a second call throws.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.suke.widget.SwitchButton;

public class MessageSettingFragment_ViewBinding implements Unbinder {
  private MessageSettingFragment target;

  @UiThread
  public MessageSettingFragment_ViewBinding(MessageSettingFragment target, View source) {
    this.target = target;

    target.switchMessageSetting = Utils.findRequiredViewAsType(source, R.id.switch_message_setting, "field 'switchMessageSetting'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchMessageSetting = null;
  }
}
