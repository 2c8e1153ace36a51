/*
 * Chooses how a collocation article list loads its pages, based on the fragment's arguments. init
 * reads collocation_article_type and the id or search word that type needs, sets the fragment
 * title for the two keyword-based types, and reports whether the required value was present.
 * getLoadDataInteractor then builds the paged interactor for that type. init must run first,
 * because getLoadDataInteractor reads the fields it sets.
 */
package com.zennevel.fittingroom.ui;

import android.text.TextUtils;

import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticlePage;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePage;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class CollocationArticleListFactory {

    @Inject
    GetCollocationArticlePage getCollocationRelatedCollocationArticle;

    @Inject
    CollocationArticlePage searchCollocationArticleByPage;

    /**
     * These are the three values accepted for collocation_article_type. SEARCH and HUATI load
     * pages through the same keyword search and differ only in the title init sets.
     */
    public static final int COLLOCATION_DETAIL = 0;
    public static final int SEARCH = 1;
    public static final int HUATI = 2;

    @Inject
    public CollocationArticleListFactory() {
    }

    private int collocation_id;
    private String searchWord;
    private int collocationArticleType;

    public boolean init(BaseFragment baseFragment) {
        boolean isSuccess = true;
        // Bundle.getInt returns 0 for a missing key, so a missing type is treated as
        // COLLOCATION_DETAIL. A missing collocation_id likewise reads as 0 and is rejected below.
        collocationArticleType = baseFragment.getArguments().getInt("collocation_article_type");
        switch (collocationArticleType) {
            case COLLOCATION_DETAIL:
                collocation_id = baseFragment.getArguments().getInt("collocation_id");
                if (collocation_id == 0) {
                    isSuccess = false;
                }
                break;
            case SEARCH:
                searchWord = baseFragment.getArguments().getString("searchWord");
                baseFragment.setTitle(baseFragment.getString(R.string.more_collocation_article));
                if (TextUtils.isEmpty(searchWord)) {
                    isSuccess = false;
                }
                break;
            case HUATI:
                searchWord = baseFragment.getArguments().getString("searchWord");
                // HUATI shows the search word itself as the title, while SEARCH uses a fixed
                // string resource.
                baseFragment.setTitle(searchWord);
                if (TextUtils.isEmpty(searchWord)) {
                    isSuccess = false;
                }
                break;
        }
        // An unknown type leaves isSuccess true; the failure only shows later, when
        // getLoadDataInteractor throws for that type.
        return isSuccess;
    }

    public BaseUseCase<PageResult<CollocationArticle>> getLoadDataInteractor(int page) {
        JarvisInteractor jarvisInteractor;
        switch (collocationArticleType) {
            case COLLOCATION_DETAIL:
                jarvisInteractor = getCollocationRelatedCollocationArticle.setPage(collocation_id).setPageSize(page);
                break;
            case SEARCH:
            case HUATI:
                // Both keyword types query by the stored search word and the requested page
                // number.
                jarvisInteractor = searchCollocationArticleByPage.setKeyword(searchWord).setPage(page);
                break;
            default:
                throw new RuntimeException("getLoadDataInteractor not found");
        }
        return jarvisInteractor;
    }

    /**
     * With SOURCE retention this marker is discarded at compile time, so it has no effect at run
     * time and carries no values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ListType {
    }


}
