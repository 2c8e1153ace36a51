/*
 * Turns a list fragment's arguments into the use case that loads one page of articles. init reads
 * the "article_type" argument and stores the collocation id or search word that type needs, also
 * setting the fragment's title for search and topic lists. getLoadDataInteractor then builds each
 * page request from that stored state, so init must run first on the same instance.
 */
package com.zennevel.fittingroom.ui;

import android.text.TextUtils;

import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetArticlePage;
import com.zennevel.fittingroom.domain.feed.ArticlePage;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class ArticleListFactory {
    /**
     * Values of the "article_type" argument; ArticleListFragment also compares against HUATI to
     * choose its analytics tags.
     */
    public static final int COLLOCATION_DETAIL = 0;
    public static final int SEARCH = 1;
    public static final int HUATI = 2;
    @Inject
    GetArticlePage getCollocationRelatedArticle;
    @Inject
    ArticlePage searchArticleByPage;

    private int articleType;
    private int collocation_id;
    private String searchWord;

    @Inject
    public ArticleListFactory() {
    }

    /**
     * Returns false when the chosen type lacks its key argument, e.g. article_type 1 with a
     * missing or empty "searchWord", or article_type 0 with no "collocation_id" (getInt then gives
     * 0). Any other type returns true without reading more.
     */
    public boolean init(BaseFragment baseFragment) {
        articleType = baseFragment.getArguments().getInt("article_type");
        boolean success;
        switch (articleType) {
            case COLLOCATION_DETAIL:
                collocation_id = baseFragment.getArguments().getInt("collocation_id");
                success = collocation_id != 0;
                break;
            case SEARCH:
                searchWord = baseFragment.getArguments().getString("searchWord");
                // A search list takes a fixed string resource as its title, while a topic list
                // shows the search word itself.
                baseFragment.setTitle(baseFragment.getString(R.string.more_topic));
                success = !TextUtils.isEmpty(searchWord);
                break;
            case HUATI:
                searchWord = baseFragment.getArguments().getString("searchWord");
                baseFragment.setTitle(searchWord);
                success = !TextUtils.isEmpty(searchWord);
                break;
            default:
                success = true;
                break;
        }
        return success;
    }

    /**
     * Search and topic lists share one interactor keyed by the stored word and the given page; a
     * type other than the three constants throws a RuntimeException.
     */
    public BaseUseCase<PageResult<Article>> getLoadDataInteractor(int page) {
        JarvisInteractor interactor;
        if (articleType == COLLOCATION_DETAIL) {
            interactor = getCollocationRelatedArticle.setPage(collocation_id).setPageSize(page);
        } else if (articleType == SEARCH || articleType == HUATI) {
            interactor = searchArticleByPage.setKeyword(searchWord).setPage(page);
        } else {
            throw new RuntimeException("getLoadDataInteractor not found");
        }
        return interactor;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ListType {
    }
}
