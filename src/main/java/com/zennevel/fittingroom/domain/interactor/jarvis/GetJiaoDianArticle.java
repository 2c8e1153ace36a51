/*
 * Interactor that fetches a list of article banners through Jarvis's getJiaoDianArticle call; it
 * takes no inputs.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetJiaoDianArticle extends JarvisInteractor<List<ArticleBanner>> {
    @Inject
    public GetJiaoDianArticle(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<List<ArticleBanner>> buildObservable() {
        // Same request on every execution, since the class holds no state to vary it.
        return jarvis.getJiaoDianArticle();
    }

    /**
     * This empty override replaces the superclass checkConditions, so no condition logic from that
     * version applies here.
     */
    @Override
    protected void checkConditions() {
    }
}
