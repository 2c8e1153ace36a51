/*
 * Sets the article-comment notification flag. buildObservable sends the fixed key
 * "article_comment" and the liked value to the user API's updateNotificationFlag, whose Observable
 * emits a Boolean.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ArticleCommentUseCase extends RepositoryQuery<Boolean> {
    /**
     * Package-private and false until setLiked is called, so an unset use case sends false.
     */
    boolean liked;

    @Inject
    public ArticleCommentUseCase(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        return repository.updateNotificationFlag("article_comment", liked);
    }

    public ArticleCommentUseCase setLiked(boolean liked) {
        this.liked = liked;
        return this;
    }
}
