/*
 * Interactor that fetches one page of replies for an article, wrapped in a PageResult. The article
 * id and page number are set through chainable setters, and both are read when buildObservable
 * runs.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetReplyByPage extends JarvisInteractor<PageResult<Reply>> {

    @Inject
    public GetReplyByPage(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    private int article_id;
    /**
     * Both ints default to 0; for example, setArticleId(7) alone requests getReply(7, 0).
     */
    private int page;

    @Override
    protected Observable<PageResult<Reply>> buildObservable() {
        return jarvis.getReply(article_id, page);
    }

    /**
     * Empty override, so neither value is range-checked here.
     */
    @Override
    protected void checkConditions() {
    }

    public GetReplyByPage setArticleId(int article_id) {
        this.article_id = article_id;
        return this;
    }

    public GetReplyByPage setPage(int page) {
        this.page = page;
        return this;
    }
}
