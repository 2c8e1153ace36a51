/*
 * Dagger factory that builds an IndexPresenter from the provided view, then passes the new
 * instance through the members injector, which fills its Inject fields and hands it back from get.
 */
package com.zennevel.fittingroom.ui.index.presenter;

import com.zennevel.fittingroom.ui.index.contract.IndexContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
    private final MembersInjector<IndexPresenter> indexPresenterMembersInjector;
    private final Provider<IndexContract.View> viewProvider;

    public IndexPresenter_Factory(MembersInjector<IndexPresenter> indexPresenterMembersInjector, Provider<IndexContract.View> viewProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and surfaces only when get uses it.
        assert indexPresenterMembersInjector != null;
        this.indexPresenterMembersInjector = indexPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public IndexPresenter get() {
        return MembersInjectors.injectMembers(this.indexPresenterMembersInjector, new IndexPresenter(this.viewProvider.get()));
    }

    /**
     * Returns a new factory on each call; it caches no presenter, so every get builds a fresh one.
     */
    public static Factory<IndexPresenter> create(MembersInjector<IndexPresenter> indexPresenterMembersInjector, Provider<IndexContract.View> viewProvider) {
        return new IndexPresenter_Factory(indexPresenterMembersInjector, viewProvider);
    }
}
