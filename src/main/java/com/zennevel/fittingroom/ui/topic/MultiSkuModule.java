/*
 * Dagger module that keeps the Android View passed to its constructor and provides that same
 * instance wherever the component injects a View.
 */
package com.zennevel.fittingroom.ui.topic;

import android.view.View;

import dagger.Module;
import dagger.Provides;

@Module
public class MultiSkuModule {

    private View view;

    public MultiSkuModule(View view) {
        this.view = view;
    }

    @Provides
    public View provideMultiSkuModule() {
        return view;
    }

}
