/*
 * Sets ArticleListFactory's two injected use case fields, either on an existing instance through
 * injectMembers or one at a time through the static methods that ArticleListFactory_Factory calls
 * after construction. The fields are package-private, so these writes only compile from the same
 * package.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase3.GetArticlePage;
import com.zennevel.fittingroom.domain.feed.ArticlePage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListFactory_MembersInjector implements MembersInjector<ArticleListFactory> {
    private final Provider<GetArticlePage> getCollocationRelatedArticleProvider;
    private final Provider<ArticlePage> searchArticleByPageProvider;

    public ArticleListFactory_MembersInjector(Provider<GetArticlePage> getCollocationRelatedArticleProvider, Provider<ArticlePage> searchArticleByPageProvider) {
        this.getCollocationRelatedArticleProvider = getCollocationRelatedArticleProvider;
        this.searchArticleByPageProvider = searchArticleByPageProvider;
    }

    public static MembersInjector<ArticleListFactory> create(Provider<GetArticlePage> getCollocationRelatedArticleProvider, Provider<ArticlePage> searchArticleByPageProvider) {
        return new ArticleListFactory_MembersInjector(getCollocationRelatedArticleProvider, searchArticleByPageProvider);
    }

    @Override
    public void injectMembers(ArticleListFactory instance) {
        // Each provider is asked once per call; the collocation use case is set before the search
        // one, though neither depends on the other.
        injectGetCollocationRelatedArticle(instance, getCollocationRelatedArticleProvider.get());
        injectSearchArticleByPage(instance, searchArticleByPageProvider.get());
    }

    /**
     * Writes the field that getLoadDataInteractor reads for collocation-detail lists.
     */
    public static void injectGetCollocationRelatedArticle(ArticleListFactory instance, GetArticlePage getCollocationRelatedArticle) {
        instance.getCollocationRelatedArticle = getCollocationRelatedArticle;
    }

    /**
     * Writes the field that serves both search and topic lists.
     */
    public static void injectSearchArticleByPage(ArticleListFactory instance, ArticlePage searchArticleByPage) {
        instance.searchArticleByPage = searchArticleByPage;
    }
}
