/*
 * Fetches one article by id from a CommunityApi source as an RxJava Observable. The caller sets
 * the id with setArticleId, and buildObservable reads it when it runs and passes it to
 * jarvis.getArticle.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetArticle extends JarvisInteractor<Article> {

    /**
     * Stays 0 until setArticleId is called. It is read each time buildObservable runs, so setting
     * it again changes only the next build.
     */
    private int articleId;

    @Inject
    public GetArticle(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Left empty, so no value of articleId is rejected before the request is built.
     */
    @Override
    protected void checkConditions() {

    }

    @Override
    protected Observable<Article> buildObservable() {
        return jarvis.getArticle(articleId);
    }

    public GetArticle setArticleId(int articleId) {
        this.articleId = articleId;
        return this;
    }
}
