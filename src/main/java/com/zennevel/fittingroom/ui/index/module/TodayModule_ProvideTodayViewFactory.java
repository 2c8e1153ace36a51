/*
 * Supplies the TodayModule's view as a Factory whose get() asks the module on every call.
 */
package com.zennevel.fittingroom.ui.index.module;

import com.zennevel.fittingroom.ui.index.contract.TodayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodayModule_ProvideTodayViewFactory implements Factory<TodayContract.View2> {
    private final TodayModule module;

    public TodayModule_ProvideTodayViewFactory(TodayModule module) {
        this.module = module;
    }

    public TodayContract.View2 get() {
        // A null view makes get() throw NullPointerException with this message, instead of handing
        // null to the presenter.
        return Preconditions.checkNotNull(this.module.provideTodayView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TodayContract.View2> create(TodayModule module) {
        return new TodayModule_ProvideTodayViewFactory(module);
    }
}
