/*
 * Makes GetFavorIds injectable under this name. The constructor passes the CollocationApi,
 * executor, scheduler and view helper to the parent unchanged, and the class adds nothing of its
 * own.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase3.GetFavorIds;

import javax.inject.Inject;

/**
 * The ids of the user's favourite collocations, as GetFavorIds reads them.
 */
public class FavouriteIdsUseCase extends GetFavorIds {
    @Inject
    public FavouriteIdsUseCase(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
