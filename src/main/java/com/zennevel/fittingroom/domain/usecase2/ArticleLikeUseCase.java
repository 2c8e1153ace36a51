package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Likes one article. The id is read only when buildObservable runs, so set it first. An id that
 * was never set is sent as 0.
 */
public class ArticleLikeUseCase extends RepositoryQuery<Void> {

    private int articleId;

    @Inject
    ArticleLikeUseCase(UserApi api, BackgroundExecutor cache, ThreadScheduler session, ViewHelper executor) {
        super(api, cache, session, executor);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return repository.likeArticle(articleId);
    }

    /**
     * Returns this so the setter can be chained straight into execution.
     */
    public ArticleLikeUseCase setArticleId(int articleId) {
        this.articleId = articleId;
        return this;
    }
}
