/*
 * Loads a home configuration as raw JSON for one id through getHomeConfig. The id is set with the
 * chained setId before the observable is built.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CollocationInteractor extends RepositoryQuery<JsonObject> {
    /**
     * Public and defaulting to 0, so an interactor whose id is never set queries id 0.
     */
    public int id;

    @Inject
    public CollocationInteractor(UserApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler postHandler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, postHandler, viewHelper);
    }

    /**
     * Returns this so the id can be set in the same expression that runs the query.
     */
    public CollocationInteractor setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    protected Observable<JsonObject> buildObservable() {

        // Reads id at build time, so a setId made after building does not change an observable
        // already returned.
        return repository.getHomeConfig(id);
    }
}
