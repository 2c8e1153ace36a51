/*
 * Fetches the list of CheckInfo records, wrapped in a Result, by delegating to
 * UserApi.getCheckInfos through the shared RepositoryQuery base. The constructor is
 * package-private, so code outside this package gets instances through injection or
 * CheckInfoListQueryFactory.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.CheckInfo;
import com.zennevel.fittingroom.domain.model.jarvis.Result;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CheckInfoListQuery extends RepositoryQuery<Result<List<CheckInfo>>> {

    @Inject
    CheckInfoListQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Result<List<CheckInfo>>> buildObservable() {
        // The Result wrapper comes straight from the repository, and nothing here unwraps or
        // filters the list.
        return repository.getCheckInfos();
    }
}
