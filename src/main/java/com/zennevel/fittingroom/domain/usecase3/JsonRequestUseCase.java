/*
 * Requests a Gson JsonObject of configuration from the CollocationApi for one key and value pair.
 * Both strings are set by chainable setters and read when buildObservable runs.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class JsonRequestUseCase extends RepositoryBackedInteractor<JsonObject> {
    /**
     * Both strings start as null and are passed on as null if their setters are not called.
     */
    private String key;
    private String value;

    public JsonRequestUseCase setKey(String key) {
        this.key = key;
        return this;
    }


    public JsonRequestUseCase setValue(String value) {
        this.value = value;
        return this;
    }

    @Inject
    public JsonRequestUseCase(CollocationApi collocationApi, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(collocationApi, interactorExecutor, postInteractionThread, viewHelper);
    }

    /**
     * This override is public, unlike most use cases here, so callers may build the observable
     * directly.
     */
    @Override
    public Observable<JsonObject> buildObservable() {
        return repository.getJsonConfig(key, value);
    }
}
