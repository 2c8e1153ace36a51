/*
 * Requests one page of the user's collocations from OutfitApi using the page and pageSize fields.
 * The chained setters change these fields before the base class builds the observable.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.fitout.UserCollocation;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 用户搭配分页列表
 */
public class UserCollocationPageUseCase extends FitoutUseCase<PageResult<UserCollocation>> {


    /**
     * Defaults to 0, the int default, when setPage() is never called.
     */
    private int page;
    /**
     * Default page size. For example, calling setPage(2) alone leads to getUserCollocations(2,
     * 10).
     */
    private int pageSize = 10;

    @Inject
    UserCollocationPageUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<PageResult<UserCollocation>> buildObservable() {
        return repository.getUserCollocations(page, pageSize);
    }

    public UserCollocationPageUseCase setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * Values are not validated here; any int is forwarded to the repository as it is.
     */
    public UserCollocationPageUseCase setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
