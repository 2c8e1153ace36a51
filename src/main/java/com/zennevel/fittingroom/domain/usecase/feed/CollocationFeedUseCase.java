package com.zennevel.fittingroom.domain.usecase.feed;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends the user's feedback on a recommended collocation: "like", "dislike" or "ignore".
 */
public class CollocationFeedUseCase extends BaseUseCase<Void> {
    private UserApi repository;
    private int collocationId;
    private String feedback;

    @Inject
    public CollocationFeedUseCase(UserApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(backgroundExecutor, threadScheduler, viewHelper);
        this.repository = repository;
    }

    public CollocationFeedUseCase copy() {
        return new CollocationFeedUseCase(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public CollocationFeedUseCase setFeedback(int collocationId, String feedback) {
        this.collocationId = collocationId;
        this.feedback = feedback;
        return this;
    }

    @Override
    protected Observable<Void> buildObservable() {
        return repository.updateUserTag(collocationId, feedback);
    }
}
