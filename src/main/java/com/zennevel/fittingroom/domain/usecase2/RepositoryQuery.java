/*
 * Shared base for the repository-backed queries in this package. It keeps the injected UserApi in
 * a package-visible field that each subclass's buildObservable reads, and passes the other three
 * dependencies to BaseUseCase.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

abstract class RepositoryQuery<T> extends BaseUseCase<T> {
    /**
     * Set in the constructor; the subclasses here only read it when building their streams.
     */
    UserApi repository;

    RepositoryQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        // The superclass must receive its three dependencies before the repository is stored, as
        // Java requires super to run first.
        super(backgroundExecutor, threadScheduler, viewHelper);
        this.repository = userApi;
    }
}
