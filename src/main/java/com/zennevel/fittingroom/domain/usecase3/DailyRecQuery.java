/*
 * Retrieves the list of daily recommendation responses from the inherited repository without any
 * inputs. Because it keeps no state, one instance can be built repeatedly with the same request.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetDailyRecResponse;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DailyRecQuery extends RepositoryBackedInteractor<List<GetDailyRecResponse>> {

    @Inject
    public DailyRecQuery(CollocationApi collocationApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(collocationApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<List<GetDailyRecResponse>> buildObservable() {
        // Returns the repository stream directly, with no mapping or filtering of the list.
        return repository.getDailyRecs();
    }
}
