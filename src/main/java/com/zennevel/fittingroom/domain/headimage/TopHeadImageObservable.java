/*
 * Adapts HeadImageApi.getHeadImageBottom to the use case supplied by HeadImageObservableBase. The
 * request depends on the body decor having been set on this instance beforehand.
 */
package com.zennevel.fittingroom.domain.headimage;

import com.zennevel.fittingroom.domain.executor.HeadImageApi;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TopHeadImageObservable extends HeadImageObservableBase {

    @Inject
    public TopHeadImageObservable(HeadImageApi headImageApi, BackgroundExecutor backgroundExecutor,
                                  ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(headImageApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Bundle<HeadImage>> buildObservable() {
        // Reads bodyDecor only at build time; if setBodyDecor was never called, the API receives
        // null.
        return headImageApi.getHeadImageBottom(bodyDecor);
    }
}
