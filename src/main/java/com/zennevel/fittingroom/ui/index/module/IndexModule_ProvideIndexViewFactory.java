/*
 * Dagger factory that returns the view held by an IndexModule on each get call.
 */
package com.zennevel.fittingroom.ui.index.module;

import com.zennevel.fittingroom.ui.index.contract.IndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexModule_ProvideIndexViewFactory implements Factory<IndexContract.View> {
    private final IndexModule module;

    public IndexModule_ProvideIndexViewFactory(IndexModule module) {
        assert module != null;
        this.module = module;
    }

    public IndexContract.View get() {
        // Throws a NullPointerException with this message if the module holds a null view, because
        // the provider method is not marked Nullable.
        return Preconditions.checkNotNull(this.module.provideIndexView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IndexContract.View> create(IndexModule module) {
        return new IndexModule_ProvideIndexViewFactory(module);
    }
}
