package com.zennevel.fittingroom.domain.usecase2;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Emits the user's invitation code as a raw Gson JsonObject with no typed model, so callers read
 * the fields they need themselves.
 */
public class JsonUseCase extends RepositoryQuery<JsonObject> {

    @Inject
    public JsonUseCase(UserApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<JsonObject> buildObservable() {
        return repository.getBannerConfig();
    }
}
