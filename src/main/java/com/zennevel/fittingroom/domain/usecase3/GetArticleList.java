/*
 * Fetches one page result of articles from the community API, keyed by a single integer set
 * through a chainable setter before the interactor runs. buildObservable reads that integer each
 * time it builds the stream.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetArticleList extends JarvisInteractor<PageResult<Article>> {

    /**
     * Holds 0 until setCategoryId is called.
     */
    private int categoryId;

    @Inject
    public GetArticleList(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<PageResult<Article>> buildObservable() {
        // Sends the stored categoryId as the argument to getArticlesByAuthor on the jarvis
        // collaborator.
        return jarvis.getArticlesByAuthor(categoryId);
    }

    public GetArticleList setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }
}
