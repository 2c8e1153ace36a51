/*
 * Fetches one article banner by id through the Jarvis service, even though it sits among the
 * collocation interactors; the id is set with the chained setArticleId before the observable is
 * built.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.jarvis.JarvisInteractor;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetArticleBannerDetail extends JarvisInteractor<ArticleBanner> {
    private int article_id;

    @Override
    protected Observable<ArticleBanner> buildObservable() {
        return jarvis.getExpertBannerDetail(article_id);
    }

    /**
     * Left empty, so no precondition is enforced and an unset article id of 0 is passed straight
     * to Jarvis.
     */
    @Override
    protected void checkConditions() {

    }

    @Inject
    public GetArticleBannerDetail(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    public GetArticleBannerDetail setArticleId(int id) {
        this.article_id = id;
        return this;
    }
}
