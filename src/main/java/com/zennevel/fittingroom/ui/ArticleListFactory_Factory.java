/*
 * Builds ArticleListFactory instances for Dagger: get constructs one with the no-argument
 * constructor, then fills both use case fields through ArticleListFactory_MembersInjector, pulling
 * each from its provider on every call.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase3.GetArticlePage;
import com.zennevel.fittingroom.domain.feed.ArticlePage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListFactory_Factory implements Factory<ArticleListFactory> {
    private final Provider<GetArticlePage> getCollocationRelatedArticleProvider;
    private final Provider<ArticlePage> searchArticleByPageProvider;

    public ArticleListFactory_Factory(Provider<GetArticlePage> getCollocationRelatedArticleProvider, Provider<ArticlePage> searchArticleByPageProvider) {
        this.getCollocationRelatedArticleProvider = getCollocationRelatedArticleProvider;
        this.searchArticleByPageProvider = searchArticleByPageProvider;
    }

    @Override
    public ArticleListFactory get() {
        // Each call to get builds a new instance, so the articleType and search state that init
        // stores on one are not seen by another.
        ArticleListFactory instance = new ArticleListFactory();
        ArticleListFactory_MembersInjector.injectGetCollocationRelatedArticle(instance, getCollocationRelatedArticleProvider.get());
        ArticleListFactory_MembersInjector.injectSearchArticleByPage(instance, searchArticleByPageProvider.get());
        return instance;
    }

    public static ArticleListFactory_Factory create(Provider<GetArticlePage> getCollocationRelatedArticleProvider, Provider<ArticlePage> searchArticleByPageProvider) {
        return new ArticleListFactory_Factory(getCollocationRelatedArticleProvider, searchArticleByPageProvider);
    }

    /**
     * Returns a bare instance with both use case fields left null; they must be set before
     * getLoadDataInteractor is called.
     */
    public static ArticleListFactory newArticleListFactory() {
        return new ArticleListFactory();
    }
}
