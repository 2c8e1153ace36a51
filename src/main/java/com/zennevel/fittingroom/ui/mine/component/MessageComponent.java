/*
 * Dagger component for the message screen: it depends on AppComponent, uses MessageModule under
 * UserScope, and injects a MessageFragment.
 */
package com.zennevel.fittingroom.ui.mine.component;

import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserScope;
import com.zennevel.fittingroom.ui.mine.MessageFragment;
import com.zennevel.fittingroom.ui.mine.module.MessageModule;

import dagger.Component;

@UserScope
@Component(
  dependencies = {AppComponent.class},
  modules = {MessageModule.class}
)
public interface MessageComponent {
  void inject(MessageFragment messageFragment);
}
