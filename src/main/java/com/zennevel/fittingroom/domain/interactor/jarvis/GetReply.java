/*
 * Interactor that loads all replies for one article from Jarvis as a single list; the article id
 * is set through a chainable setter.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetReply extends JarvisInteractor<List<Reply>> {

    @Inject
    public GetReply(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    /**
     * Defaults to 0 if setArticleId is not called, and that 0 is sent to Jarvis as is.
     */
    private int article_id;

    @Override
    protected Observable<List<Reply>> buildObservable() {
        return jarvis.getReply(article_id);
    }

    /**
     * Empty override, so this class validates no article id.
     */
    @Override
    protected void checkConditions() {
    }

    public GetReply setArticleId(int article_id) {
        this.article_id = article_id;
        return this;
    }
}
