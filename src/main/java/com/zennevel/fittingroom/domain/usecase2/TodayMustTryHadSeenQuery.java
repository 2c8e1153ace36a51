/*
 * Fetches the TodayMustTryHadSeen record by returning UserApi.getTodayMustTryHistory through the
 * RepositoryQuery base. The package-private constructor limits direct construction to this
 * package, so outside code relies on injection or TodayMustTryHadSeenQueryFactory.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.jarvis.TodayMustTryHadSeen;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TodayMustTryHadSeenQuery extends RepositoryQuery<TodayMustTryHadSeen> {

    @Inject
    TodayMustTryHadSeenQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<TodayMustTryHadSeen> buildObservable() {
        // There is no input and no filtering, so whatever the repository emits is passed through
        // as is.
        return repository.getTodayMustTryHistory();
    }
}
