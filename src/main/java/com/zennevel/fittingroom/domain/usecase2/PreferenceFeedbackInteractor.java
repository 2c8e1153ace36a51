/*
 * Records a tag for an item by calling updateUserTag with an id and a tag string. setId selects
 * the item. like, dislike and ignore each set the tag to their matching word. All of these return
 * this, so they chain before the query runs.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PreferenceFeedbackInteractor extends RepositoryQuery<Void> {

    /**
     * Defaults to 0 when setId is never called.
     */
    private int id;
    /**
     * Null until one of like, dislike or ignore runs; the last of them called wins.
     */
    private String tag;

    @Inject
    PreferenceFeedbackInteractor(UserApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        // Reads id and tag at build time, so later setters do not change an observable already
        // returned.
        return repository.updateUserTag(id, tag);
    }

    public PreferenceFeedbackInteractor setId(int id){
        this.id = id;
        return this;
    }

    public PreferenceFeedbackInteractor like(){
        this.tag = "like";
        return this;
    }

    public PreferenceFeedbackInteractor dislike(){
        this.tag = "dislike";
        return this;
    }

    public PreferenceFeedbackInteractor ignore(){
        this.tag = "ignore";
        return this;
    }

}
