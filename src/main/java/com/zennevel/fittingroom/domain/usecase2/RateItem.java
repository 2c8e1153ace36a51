/*
 * Sends an item id and an action string to updateUserField as a Void RepositoryQuery; callers
 * chain setItemId with one of like, dislike or ignore before the base class builds the observable.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RateItem extends RepositoryQuery<Void> {

    /**
     * itemId is 0 and action null until set, and buildObservable forwards both without checking
     * them.
     */
    private int itemId;
    private String action;

    @Inject
    RateItem(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return repository.updateUserField(itemId, action);
    }

    public RateItem setItemId(int itemId){
        this.itemId = itemId;
        return this;
    }

    /**
     * like, dislike and ignore all write the same field, so only the last one called before
     * execution counts.
     */
    public RateItem like(){
        this.action = "like";
        return this;
    }

    public RateItem dislike(){
        this.action = "dislike";
        return this;
    }

    public RateItem ignore(){
        this.action = "ignore";
        return this;
    }
}
