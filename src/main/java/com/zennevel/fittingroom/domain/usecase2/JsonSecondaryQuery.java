/*
 * Retrieves the share configuration as a Gson JsonObject by returning UserApi.getShareConfig from
 * buildObservable. Construction goes through RepositoryQuery, which keeps the repository for that
 * call.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class JsonSecondaryQuery extends RepositoryQuery<JsonObject> {
    @Inject
    public JsonSecondaryQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<JsonObject> buildObservable() {
        // The same return type as JsonPrimaryQuery but a different repository call, so the two
        // queries are not interchangeable.
        return repository.getShareConfig();
    }
}
