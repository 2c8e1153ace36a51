/*
 * Dagger component for the multi-SKU screen under @UserScope. It draws on the bindings
 * AppComponent exposes plus MultiSkuModule, and it can inject MultiSkuCollectionFragment.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserScope;

import dagger.Component;

@UserScope
@Component(dependencies = AppComponent.class, modules = MultiSkuModule.class)
public interface MultiSkuComponent {
    void inject(MultiSkuCollectionFragment multiSkuCollectionFragment);
}
