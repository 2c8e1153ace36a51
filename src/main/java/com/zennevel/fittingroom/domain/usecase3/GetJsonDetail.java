/*
 * Fetches a configuration JsonObject for a string key from a CollocationApi repository through
 * getCollocationConfig.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetJsonDetail extends RepositoryBackedInteractor<JsonObject> {

    /**
     * Null until setJsonKey is called. It is read when buildObservable runs, so the key must be
     * set before the build.
     */
    private String jsonKey;

    @Inject
    public GetJsonDetail(CollocationApi dataRepository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(dataRepository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Returns this so the key can be set and the use case run in one chain.
     */
    public GetJsonDetail setJsonKey(String jsonKey) {
        this.jsonKey = jsonKey;
        return this;
    }

    @Override
    protected Observable<JsonObject> buildObservable() {
        return repository.getCollocationConfig(jsonKey);
    }
}
