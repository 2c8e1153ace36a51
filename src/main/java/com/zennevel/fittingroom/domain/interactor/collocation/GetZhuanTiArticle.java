/*
 * Loads a list of article banners through the Jarvis service, not the collocation service, even
 * though the class sits in the collocation package. Its base class, JarvisInteractor, supplies the
 * jarvis field that buildObservable uses.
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

public class GetZhuanTiArticle extends JarvisInteractor<List<ArticleBanner>> {
    @Inject
    public GetZhuanTiArticle(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<List<ArticleBanner>> buildObservable() {
        return jarvis.getZhuanTiArticle();
    }

    /**
     * An empty override that skips the inherited checks, since the call takes no parameters that
     * could need validating.
     */
    @Override
    protected void checkConditions() {

    }
}
