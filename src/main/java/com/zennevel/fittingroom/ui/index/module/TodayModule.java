package com.zennevel.fittingroom.ui.index.module;

import com.zennevel.fittingroom.ui.index.contract.TodayContract;

import dagger.Module;
import dagger.Provides;

/**
 * The today page's module: hands the page itself to its presenter as the view.
 */
@Module
public class TodayModule {
    private final TodayContract.View2 view;

    public TodayModule(TodayContract.View2 view) {
        this.view = view;
    }

    @Provides
    public TodayContract.View2 provideTodayView() {
        return view;
    }
}
