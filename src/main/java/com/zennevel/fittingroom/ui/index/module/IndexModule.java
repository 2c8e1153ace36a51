/*
 * Dagger module that supplies the view given to its constructor wherever IndexContract.View is
 * injected.
 */
package com.zennevel.fittingroom.ui.index.module;

import com.zennevel.fittingroom.ui.index.contract.IndexContract;

import dagger.Module;
import dagger.Provides;

/**
 * Index 页面 Module
 */
@Module
public class IndexModule {

    public IndexContract.View view;

    public IndexModule(IndexContract.View view) {
        this.view = view;
    }

    @Provides
    public IndexContract.View provideIndexView() {
        return view;
    }
}
