package com.zennevel.fittingroom.ui.index.component;

import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserScope;
import com.zennevel.fittingroom.ui.index.IndexTodayFragment;
import com.zennevel.fittingroom.ui.index.module.TodayModule;

import dagger.Component;

/**
 * Needs an AppComponent for shared services and a TodayModule for the view. IndexTodayFragment is
 * the only injection target.
 */
@UserScope
@Component(dependencies = AppComponent.class, modules = {TodayModule.class})
public interface TodayComponent {

    void inject(IndexTodayFragment indexTodayFragment);
}
