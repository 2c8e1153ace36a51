/*
 * Fetches a page of follows for a query from the user repository. The query and page are instance
 * state, set by chained setters and read when the Observable is built.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.Follow;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FollowListUseCase extends RepositoryQuery<PageResult<Follow>> {
    /**
     * These fields are package-private and unset by default, so an unset query reaches getFollows
     * as null and an unset page as 0.
     */
    String query;
    int page;

    @Inject
    public FollowListUseCase(UserApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    public FollowListUseCase setQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * Both setters return this for chaining. For example, setQuery("a").setPage(2) before building
     * makes the call getFollows("a", 2).
     */
    public FollowListUseCase setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    protected Observable<PageResult<Follow>> buildObservable() {
        return repository.getFollows(query, page);
    }
}
