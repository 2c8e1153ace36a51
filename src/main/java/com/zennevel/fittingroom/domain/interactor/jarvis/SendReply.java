/*
 * Interactor that posts a reply to an article through Jarvis. The article id, parent comment id
 * and content are set through three chained setters, in any order, and buildObservable passes all
 * three to Jarvis in one call.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 发表回复
 */

public class SendReply extends JarvisInteractor<Void> {

    private int article_id;

    /**
     * Kept as a String and passed on exactly as given. It stays null if setCommentParentId is
     * never called.
     */
    private String comment_parent_id;

    private String content;

    @Inject
    public SendReply(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    @Override
    protected void checkConditions() {

    }

    @Override
    protected Observable<Void> buildObservable() {
        // The fields are read when the observable is built, so values set afterwards do not change
        // this call's arguments.
        return jarvis.sendReply(article_id, comment_parent_id, content);
    }

    public SendReply setArticleId(int article_id) {
        this.article_id = article_id;
        return this;
    }

    public SendReply setCommentParentId(String comment_parent_id) {
        this.comment_parent_id = comment_parent_id;
        return this;
    }

    public SendReply setContent(String content) {
        this.content = content;
        return this;
    }
}
