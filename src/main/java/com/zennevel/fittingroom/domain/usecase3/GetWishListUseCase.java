/*
 * Fetches one page of the set wish list with a fixed page size. Only the page varies: setPage
 * stores it for buildObservable, and an unset page is sent as 0.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.SetWishList;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetWishListUseCase extends RepositoryBackedInteractor<SetWishList> {

    private int page;
    /**
     * Public and constant, so every request asks for 30 items per page and callers can read the
     * same value.
     */
    public static final int pageSize = 30;

    @Inject
    GetWishListUseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                       ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }

    public GetWishListUseCase setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    protected Observable<SetWishList> buildObservable() {
        return repository.getSetWishList(page, pageSize);
    }
}
