/*
 * Dagger factory that makes a new ArticleDetailPresenter on each get(). It first builds the
 * presenter through its constructor with one AccountUseCase2, then hands the instance to the
 * members injector to set the remaining fields. Callers therefore receive a presenter that is
 * fully populated.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds an ArticleDetailPresenter for the current account, then fills its fields with the members
 * injector.
 */
public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
    /**
     * Stored once at creation and reused on every get(), so each new presenter gets its fields set
     * the same way.
     */
    private final MembersInjector<ArticleDetailPresenter> articleDetailPresenterMembersInjector;
    private final Provider<AccountUseCase2> getCurrentAccountProvider;

    public ArticleDetailPresenter_Factory(MembersInjector<ArticleDetailPresenter> articleDetailPresenterMembersInjector,
                                          Provider<AccountUseCase2> getCurrentAccountProvider) {
        this.articleDetailPresenterMembersInjector = articleDetailPresenterMembersInjector;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
    }

    @Override
    public ArticleDetailPresenter get() {
        // The constructor runs before any field is injected, so code in the presenter's
        // constructor cannot use injected fields; MembersInjectors.injectMembers returns the same
        // instance once its fields are set.
        return MembersInjectors.injectMembers(articleDetailPresenterMembersInjector,
                new ArticleDetailPresenter(getCurrentAccountProvider.get()));
    }

    public static Factory<ArticleDetailPresenter> create(MembersInjector<ArticleDetailPresenter> articleDetailPresenterMembersInjector,
                                                         Provider<AccountUseCase2> getCurrentAccountProvider) {
        return new ArticleDetailPresenter_Factory(articleDetailPresenterMembersInjector, getCurrentAccountProvider);
    }
}
