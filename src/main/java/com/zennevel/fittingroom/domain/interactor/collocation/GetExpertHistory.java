/*
 * Fetches an expert's article history as a list of ArticleBanner through the Jarvis service rather
 * than CollocationService. The request is keyed by an author id set through setAuthorId.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.jarvis.JarvisInteractor;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetExpertHistory extends JarvisInteractor<List<ArticleBanner>> {
    /**
     * Zero until setAuthorId runs. buildObservable passes the current value straight to
     * jarvis.getExpertHistory.
     */
    private int author_id;

    @Inject
    public GetExpertHistory(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<List<ArticleBanner>> buildObservable() {
        return jarvis.getExpertHistory(author_id);
    }

    @Override
    protected void checkConditions() {

    }

    /**
     * Returns this so the author id can be set and the interactor used in a single chained
     * expression.
     */
    public GetExpertHistory setAuthorId(int author_id) {
        this.author_id = author_id;
        return this;
    }
}
