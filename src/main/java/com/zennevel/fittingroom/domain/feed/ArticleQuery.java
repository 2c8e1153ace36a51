/*
 * Runs one of three removal calls on the community API for a single keyword: each byXxx setter
 * stores the keyword and a mode number, and buildObservable switches on that mode to pick
 * removeFavorite, deleteDraft or unlikeArticle.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ArticleQuery extends JarvisInteractor<Void> {
    private String keyword;
    /**
     * byFirst sets 0 (removeFavorite), byThird sets 1 (deleteDraft), bySecond sets 2
     * (unlikeArticle); the field starts at 0, so with no setter call the query removes a favorite
     * for a null keyword.
     */
    private int mode;

    @Inject
    protected ArticleQuery(CommunityApi jarvis, BackgroundExecutor interactorExecutor,
                           ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        Observable<Void> observable;
        // mode is chosen by whichever byXxx setter was called last
        switch (mode) {
            case 0:
                observable = jarvis.removeFavorite(keyword);
                break;
            case 1:
                observable = jarvis.deleteDraft(keyword);
                break;
            case 2:
                observable = jarvis.unlikeArticle(keyword);
                break;
            // No setter stores a value other than 0, 1 or 2; any other value falls back to the
            // same call as mode 0.
            default:
                observable = jarvis.removeFavorite(keyword);
                break;
        }
        return observable;
    }

    public ArticleQuery byFirst(String keyword) {
        mode = 0;
        this.keyword = keyword;
        return this;
    }

    public ArticleQuery bySecond(String keyword) {
        mode = 2;
        this.keyword = keyword;
        return this;
    }

    public ArticleQuery byThird(String keyword) {
        mode = 1;
        this.keyword = keyword;
        return this;
    }

}
