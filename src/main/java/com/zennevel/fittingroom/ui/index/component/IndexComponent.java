/*
 * Declares the index screen's injector: it depends on AppComponent and IndexModule and offers one
 * entry point that fills an IndexFragment.
 */
package com.zennevel.fittingroom.ui.index.component;

import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserScope;
import com.zennevel.fittingroom.ui.index.IndexFragment;
import com.zennevel.fittingroom.ui.index.module.IndexModule;

import dagger.Component;

@UserScope
@Component(dependencies = AppComponent.class, modules = {IndexModule.class})
public interface IndexComponent {

    void inject(IndexFragment indexFragment);
}
