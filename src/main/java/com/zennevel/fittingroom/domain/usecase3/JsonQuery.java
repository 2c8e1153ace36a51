/*
 * Fetches a Gson JsonObject for a topic from the inherited repository, keyed by a string set
 * through setKey. The key is read when buildObservable runs, so it must be set before the stream
 * is built.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class JsonQuery extends RepositoryBackedInteractor<JsonObject> {

    /**
     * Null until setKey is called, and null is then what getTopicJson receives.
     */
    private String key;

    public JsonQuery setKey(String key) {
        this.key = key;
        return this;
    }

    @Inject
    public JsonQuery(CollocationApi collocationApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(collocationApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<JsonObject> buildObservable() {
        return repository.getTopicJson(key);
    }
}
