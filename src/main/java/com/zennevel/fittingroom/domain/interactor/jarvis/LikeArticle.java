/*
 * Interactor that asks Jarvis to like one article. The caller sets the article id through the
 * chained setter, and buildObservable later passes the stored id to Jarvis.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 喜欢文章
 */

public class LikeArticle extends JarvisInteractor<Void> {

    /**
     * Stays 0 if setArticleId is never called, and that 0 reaches Jarvis unchanged because
     * checkConditions does no checking.
     */
    private int article_id;

    @Inject
    public LikeArticle(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    @Override
    protected void checkConditions() {

    }

    @Override
    protected Observable<Void> buildObservable() {
        return jarvis.likeArticle(article_id);
    }

    public LikeArticle setArticleId(int article_id) {
        this.article_id = article_id;
        return this;
    }
}
