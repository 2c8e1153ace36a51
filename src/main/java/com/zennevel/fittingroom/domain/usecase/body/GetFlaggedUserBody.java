/*
 * Loads the user body through BodyMeasureApi.getUserBodyWithFlags, passing two flags that callers
 * set with chained setters before the Observable is built. How each flag changes the lookup is
 * decided by the repository, not here.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetFlaggedUserBody extends BaseUseCase<UserBody> {

    private BodyMeasureApi repository;
    /**
     * Both flags default to false, refresh explicitly and cache by the Java default for boolean
     * fields. An instance that is never configured therefore calls getUserBodyWithFlags(false,
     * false).
     */
    private boolean refresh = false;
    private boolean cache;

    @Inject
    protected GetFlaggedUserBody(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(threadExecutor, postExecutionThread, viewHelper);
        this.repository = repository;
    }

    /**
     * Flags stay on the instance, so a reused instance keeps a flag set by an earlier caller until
     * it is set again.
     */
    public GetFlaggedUserBody setRefresh(boolean refresh) {
        this.refresh = refresh;
        return this;
    }

    public GetFlaggedUserBody setCache(boolean cache) {
        this.cache = cache;
        return this;
    }

    @Override
    protected Observable<UserBody> buildObservable() {
        // The flag values at the moment of the call are passed on. Later setter calls do not
        // affect an Observable already built.
        return repository.getUserBodyWithFlags(this.refresh, this.cache);
    }
}
