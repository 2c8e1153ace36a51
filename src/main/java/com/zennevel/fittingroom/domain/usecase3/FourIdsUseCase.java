/*
 * Reports a collocation event with four ids through the CollocationApi and emits an EmptyResult.
 * The ids are boxed Integers set by chainable setters, and buildObservable passes them in
 * first-to-fourth order.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.EmptyResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FourIdsUseCase extends RepositoryBackedInteractor<EmptyResult> {
    /**
     * All four ids start as null, and any id that is never set is passed to reportCollocationEvent
     * as null.
     */
    private Integer secondId;
    private Integer thirdId;
    private Integer firstId;
    private Integer fourthId;

    @Inject
    public FourIdsUseCase(CollocationApi collocationApi, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(collocationApi, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        // The arguments go in the order first, second, third, fourth, not in the order the fields
        // are declared.
        return repository.reportCollocationEvent(firstId, secondId, thirdId, fourthId);
    }


    /**
     * This setter takes a primitive int, so once it is called firstId is never null. The other
     * three setters accept null.
     */
    public FourIdsUseCase setFirstId(int firstId) {
        this.firstId = firstId;
        return this;
    }


    public FourIdsUseCase setSecondId(Integer secondId) {
        this.secondId = secondId;
        return this;
    }


    public FourIdsUseCase setThirdId(Integer thirdId) {
        this.thirdId = thirdId;
        return this;
    }


    public FourIdsUseCase setFourthId(Integer fourthId) {
        this.fourthId = fourthId;
        return this;
    }
}
