/*
 * Fetches invited users from the user repository one page at a time. The page and page size are
 * private state, set through chained setters and passed on when the Observable is built.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.collocation.GetMyInvitedUsersResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class InvitedUsersUseCase extends RepositoryQuery<GetMyInvitedUsersResponse> {

    /**
     * Both values default to 0 until they are set. They are sent to getInvitedUsers exactly as
     * stored, with no range check in this class.
     */
    private int page;
    private int pageSize;

    public InvitedUsersUseCase setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * For example, setPage(1).setPageSize(20) followed by a build makes the call
     * getInvitedUsers(1, 20).
     */
    public InvitedUsersUseCase setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Inject
    public InvitedUsersUseCase(UserApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<GetMyInvitedUsersResponse> buildObservable() {
        return repository.getInvitedUsers(page, pageSize);
    }
}
