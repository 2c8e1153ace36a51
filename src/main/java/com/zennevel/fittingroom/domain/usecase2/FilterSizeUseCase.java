/*
 * Fetches filter size data from the user API with no parameters. buildObservable just returns
 * getFilterSize's Observable, so every run makes the same call.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.set.FilterSizeData;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FilterSizeUseCase extends RepositoryQuery<FilterSizeData> {

    /**
     * Package-private, so it is reachable only from this package, such as from
     * FilterSizeUseCaseFactory.
     */
    @Inject
    FilterSizeUseCase(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<FilterSizeData> buildObservable() {
        return repository.getFilterSize();
    }
}
