/*
 * Requests a brief page of SPU sets filtered by type and keyword. The four query fields are set
 * through chained setters and read together when buildObservable runs, which is public here rather
 * than protected, so callers can obtain the Observable directly.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetsBrief2Response;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetSpuSetsBrief2UseCase extends RepositoryBackedInteractor<GetSpuSetsBrief2Response>{

    /**
     * Each int field is 0 and keyword is null until its setter is called; pageSize in particular
     * is sent as 0 if never set.
     */
    int page;
    int pageSize;
    int type;
    String keyword;

    @Inject
    public GetSpuSetsBrief2UseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                                   ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    public Observable<GetSpuSetsBrief2Response> buildObservable() {
        return repository.getSpuSetsBrief(page, pageSize, type, keyword);
    }

    public GetSpuSetsBrief2UseCase setPage(int page) {
        this.page = page;
        return this;
    }

    public GetSpuSetsBrief2UseCase setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetSpuSetsBrief2UseCase setType(int type) {
        this.type = type;
        return this;
    }

    public GetSpuSetsBrief2UseCase setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

}
