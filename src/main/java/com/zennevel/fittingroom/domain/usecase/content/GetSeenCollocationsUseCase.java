package com.zennevel.fittingroom.domain.usecase.content;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase3.CollocationHadSeenQuery;

import javax.inject.Inject;

/**
 * The collocations that the user has seen, as CollocationHadSeenQuery reads them.
 */
public class GetSeenCollocationsUseCase extends CollocationHadSeenQuery {
    @Inject
    public GetSeenCollocationsUseCase(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }
}
