/*
 * Fetches one page of Top3 history as a PageResult, with the page number stored by setPage and
 * read when buildObservable runs. If setPage is never called, page 0 is requested; a page set once
 * stays on the instance for later builds until changed.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Top3History;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetTop3HistoryUseCase extends RepositoryBackedInteractor<PageResult<Top3History>>{

    int page;

    /**
     * Returns this so the call can be chained straight into running the use case.
     */
    public GetTop3HistoryUseCase setPage(int page) {
        this.page = page;
        return this;
    }

    @Inject
    public GetTop3HistoryUseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                                 ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    protected Observable<PageResult<Top3History>> buildObservable() {
        return repository.getTop3History(page);
    }
}
