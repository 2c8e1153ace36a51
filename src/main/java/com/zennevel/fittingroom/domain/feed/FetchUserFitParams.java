/*
 * Loads the user's fit parameters through getUserFitParams, which takes no inputs. evictCache
 * calls register on CommunityApi with the UserFitParams class token and returns this. Because of
 * that return, evictCache can be chained right before the use case is run.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchUserFitParams extends JarvisInteractor<UserFitParams> {

    @Inject
    protected FetchUserFitParams(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<UserFitParams> buildObservable() {
        return jarvis.getUserFitParams();
    }

    public FetchUserFitParams evictCache() {
        jarvis.register(UserFitParams.class);
        return this;
    }
}
