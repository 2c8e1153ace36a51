/*
 * Dagger members injector that gives a CollocationArticleDetailFragment its presenter and adapter
 * by writing the fragment's fields directly. injectMembers asks each provider for a value on each
 * call, presenter first and then adapter. The static setters let component code assign either
 * field on its own.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the collocation article page: its presenter and list adapter.
 */
public final class CollocationArticleDetailFragment_MembersInjector implements MembersInjector<CollocationArticleDetailFragment> {
    private final Provider<ArticleDetailPresenter> presenterProvider;
    private final Provider<ArticleDetailAdapter> adapterProvider;

    public CollocationArticleDetailFragment_MembersInjector(
            Provider<ArticleDetailPresenter> presenterProvider,
            Provider<ArticleDetailAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CollocationArticleDetailFragment> create(
            Provider<ArticleDetailPresenter> presenterProvider,
            Provider<ArticleDetailAdapter> adapterProvider) {
        return new CollocationArticleDetailFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(CollocationArticleDetailFragment instance) {
        // A null fragment fails before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are asked again on each call, so injecting the same fragment twice
        // replaces both fields with whatever the providers return then.
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * No null check; a null argument simply clears the field.
     */
    public static void injectPresenter(CollocationArticleDetailFragment instance, ArticleDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(CollocationArticleDetailFragment instance, ArticleDetailAdapter adapter) {
        instance.adapter = adapter;
    }
}
