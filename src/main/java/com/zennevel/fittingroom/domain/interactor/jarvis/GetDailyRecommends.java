/*
 * Interactor that loads daily recommendations from Jarvis, optionally narrowed by a filter string
 * set through a chainable setter before the observable is built.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.recommend.DailyRecommends;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetDailyRecommends extends JarvisInteractor<DailyRecommends> {
    @Override
    protected Observable<DailyRecommends> buildObservable() {
        // A null or empty filter selects the unfiltered call; for example "" goes to
        // getDailyRecommends(), while " " is non-empty and is passed on as a filter.
        if (filter != null && !"".equals(filter))
            return jarvis.getDailyRecommends(filter);
        return jarvis.getDailyRecommends();
    }

    String filter;

    public GetDailyRecommends setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    @Inject
    public GetDailyRecommends(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }
}
