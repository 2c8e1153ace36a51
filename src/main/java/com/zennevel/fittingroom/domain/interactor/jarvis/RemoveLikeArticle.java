/*
 * Interactor that asks Jarvis to remove the like from one article. The id is stored by the chained
 * setter and read only when buildObservable runs, so setArticleId has to be called before the
 * interactor executes.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 取消喜欢文章
 */

public class RemoveLikeArticle extends JarvisInteractor<Void> {

    /**
     * An unset id stays 0 and is passed to Jarvis as is, since checkConditions here is empty.
     */
    private int article_id;

    @Inject
    public RemoveLikeArticle(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    @Override
    protected void checkConditions() {

    }

    @Override
    protected Observable<Void> buildObservable() {
        return jarvis.removeLikeArticle(article_id);
    }

    public RemoveLikeArticle setArticleId(int article_id) {
        this.article_id = article_id;
        return this;
    }
}
