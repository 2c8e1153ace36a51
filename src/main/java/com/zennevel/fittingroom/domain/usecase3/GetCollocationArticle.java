/*
 * Fetches a single collocation article from the community API by id. The id is set through a
 * chainable setter before the interactor runs, and buildObservable reads it at build time.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationArticle extends JarvisInteractor<CollocationArticle> {

    /**
     * Holds 0 until setArticleId is called.
     */
    private int articleId;

    @Inject
    public GetCollocationArticle(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<CollocationArticle> buildObservable() {
        // Forwards the stored id to getCollocation on the jarvis collaborator.
        return jarvis.getCollocation(articleId);
    }

    public GetCollocationArticle setArticleId(int articleId) {
        this.articleId = articleId;
        return this;
    }
}
