package com.zennevel.fittingroom.domain.usecase.content;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase3.RepositoryBackedInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Marks a recommended collocation as seen.
 */
public class ArticleUseCase extends RepositoryBackedInteractor<Void> {
    private int collocationId;

    @Inject
    public ArticleUseCase(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    public ArticleUseCase copy() {
        return new ArticleUseCase(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public ArticleUseCase setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    @Override
    protected Observable<Void> buildObservable() {
        return repository.unfavoriteCollocation(collocationId);
    }
}
