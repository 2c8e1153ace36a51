/*
 * Fetches the popup configuration from the user API as a raw Gson JsonObject, with no parameters.
 * buildObservable returns getPopupConfig's Observable unchanged, leaving field lookups to the
 * subscriber.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class JsonObjectUseCase extends RepositoryQuery<JsonObject> {

    @Inject
    public JsonObjectUseCase(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * No setter exists, so nothing needs to be set before this runs.
     */
    @Override
    protected Observable<JsonObject> buildObservable() {
        return repository.getPopupConfig();
    }
}
