/*
 * Fetches related articles through the inherited jarvis field, capped by a count set on the
 * instance. Callers chain setLimit before the stream is built, because buildObservable reads the
 * field at that moment. Calling setLimit again on the same instance changes what the next build
 * requests.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ArticleListQuery extends JarvisInteractor<List<Article>> {

    /**
     * An int, so it is 0 until setLimit is called, and that 0 is forwarded unchanged to
     * getRelatedArticles.
     */
    private int limit;

    @Inject
    public ArticleListQuery(CommunityApi communityApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(communityApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected void checkConditions() {

    }

    @Override
    protected Observable<List<Article>> buildObservable() {
        return jarvis.getRelatedArticles(limit);
    }

    /**
     * Returns this so the call can be chained, as in setLimit(3) followed by other calls on the
     * same query.
     */
    public ArticleListQuery setLimit(int limit) {
        this.limit = limit;
        return this;
    }

}
