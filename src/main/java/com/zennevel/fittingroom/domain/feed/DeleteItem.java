/*
 * Passes a stored item id to CommunityApi.collectArticle when the observable is built, and types
 * the result as EmptyResult. Call setItemId first, because buildObservable reads the field at the
 * moment it runs.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.EmptyResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteItem extends JarvisInteractor<EmptyResult> {

    /**
     * Stays 0 until setItemId is called, and is read fresh on every build.
     */
    private int itemId;

    @Inject
    public DeleteItem(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
    }


    @Override
    protected Observable<EmptyResult> buildObservable() {
        return jarvis.collectArticle(itemId);
    }

    /**
     * Returns this, so the id can be set in the same expression that starts the use case.
     */
    public DeleteItem setItemId(int itemId) {
        this.itemId = itemId;
        return this;
    }
}
