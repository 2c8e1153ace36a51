/*
 * Deletes an article through the community API. The id is set with setArticleId, and
 * buildObservable passes it to deleteArticle on the jarvis client from the JarvisInteractor base.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ArticleRemoveUseCase extends JarvisInteractor<Void> {

    private int articleId;

    @Inject
    ArticleRemoveUseCase(CommunityApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * The id is read when the request is built, so it must be set first; an unset id sends 0.
     */
    @Override
    protected Observable<Void> buildObservable() {
        return jarvis.deleteArticle(articleId);
    }

    public ArticleRemoveUseCase setArticleId(int articleId) {
        this.articleId = articleId;
        return this;
    }
}
