/*
 * Retrieves the settings JSON as a Gson JsonObject by returning UserApi.getSettingsJson from
 * buildObservable. RepositoryQuery supplies the repository and passes the other dependencies to
 * the base use case.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class JsonPrimaryQuery extends RepositoryQuery<JsonObject> {

    @Inject
    public JsonPrimaryQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<JsonObject> buildObservable() {
        // The JsonObject is returned exactly as the repository emits it, and no parsing into typed
        // fields happens here.
        return repository.getSettingsJson();
    }
}
